package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.zenmenix.photo.magic.databinding.ItemCollectLongBinding;
import com.zenmenix.photo.magic.databinding.ItemCollectShortBinding;

import java.util.List;

/**
 * Adapter for collected resources, with a long or short card chosen by showType and no ad rows.
 * Covers load through loadUrl with no target size, and the plain cover uses loadStatic.
 */
public class CollectAdapter extends RecyclerView.Adapter {
    private Context context;
    private List items;
    private LayoutInflater inflater;

    private CollectActionListener listener;

    /**
     * The list is kept by reference. updateItems swaps the reference rather than copying into it.
     */
    public CollectAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    public void setListener(CollectActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Type 1 is for showType 2. A null item or any other showType gets the long card, type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            ResourceInfo info = (ResourceInfo) items.get(position);
            if (info != null && info.getShowType() == 2) {
                return 1;
            }
            return 0;
        }
        return super.getItemViewType(position);
    }

    /**
     * A null or empty list is ignored and the old contents stay. A startPosition above 0 is
     * announced as itemCount rows inserted there; 0 or below rebinds everything.
     */
    public void updateItems(List newItems, int startPosition, int itemCount) {
        if (newItems != null && !newItems.isEmpty()) {
            items = newItems;
            if (startPosition > 0) {
                notifyItemRangeInserted(startPosition, itemCount);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ((LongCollectViewHolder) holder).bind((ResourceInfo) items.get(position), position);
                break;
            case 1:
                ((ShortCollectViewHolder) holder).bind((ResourceInfo) items.get(position), position);
                break;
        }
    }

    /**
     * Unknown types fall back to the long card.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new LongCollectViewHolder(ItemCollectLongBinding.inflate(inflater, parent, false));
            case 1:
                return new ShortCollectViewHolder(ItemCollectShortBinding.inflate(inflater, parent, false));
            default:
                return new LongCollectViewHolder(ItemCollectLongBinding.inflate(inflater, parent, false));
        }
    }

    public class ShortCollectViewHolder extends BaseViewHolder {
        public View rootView;
        private final ItemCollectShortBinding binding;

        public ShortCollectViewHolder(@NonNull ItemCollectShortBinding binding) {
            super(binding.getRoot());
            rootView = binding.getRoot();
            this.binding = binding;
        }

        /**
         * A null item returns before any view is touched. Load and view errors are printed and
         * swallowed.
         */
        public void bind(ResourceInfo info, int position) {
            if (info == null) {
                return;
            }
            try {
                // The HD webp is preferred, then the webp; only the plain cover falls back to
                // loadStatic.
                if (StringUtils2.hasText(info.getCoverWebpHd())) {
                    FrescoImageLoader.loadUrl(binding.ivCover, info.getCoverWebpHd());
                } else if (StringUtils2.hasText(info.getCoverWebp())) {
                    FrescoImageLoader.loadUrl(binding.ivCover, info.getCoverWebp());
                } else {
                    FrescoImageLoader.loadStatic(binding.ivCover, info.getCoverUrl());
                }
                if (info.getResourceType() == 2) {
                    binding.ivResourceType.setVisibility(View.VISIBLE);
                } else {
                    binding.ivResourceType.setVisibility(View.GONE);
                }
                // The click handler captures the position at bind time.
                binding.llRoot.setOnClickListener(v -> onItemClick(info, position, v));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void onItemClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onItemClick(info, position);
            }
        }


    }

    public class LongCollectViewHolder extends BaseViewHolder {
        public View rootView;
        private final ItemCollectLongBinding binding;

        public LongCollectViewHolder(@NonNull ItemCollectLongBinding binding) {
            super(binding.getRoot());
            rootView = binding.getRoot();
            this.binding = binding;
        }

        /**
         * Same source order and badge rule as the short card.
         */
        public void bind(ResourceInfo info, int position) {
            try {
                if (info == null) {
                    return;
                }
                if (StringUtils2.hasText(info.getCoverWebpHd())) {
                    FrescoImageLoader.loadUrl(binding.ivCover, info.getCoverWebpHd());
                } else if (StringUtils2.hasText(info.getCoverWebp())) {
                    FrescoImageLoader.loadUrl(binding.ivCover, info.getCoverWebp());
                } else {
                    FrescoImageLoader.loadStatic(binding.ivCover, info.getCoverUrl());
                }

                if (info.getResourceType() == 2) {
                    binding.ivResourceType.setVisibility(View.VISIBLE);
                } else {
                    binding.ivResourceType.setVisibility(View.GONE);
                }

                binding.llRoot.setOnClickListener(v -> onItemClick(info, position, v));
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

        private void onItemClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onItemClick(info, position);
            }
        }


    }

    public interface CollectActionListener {
        void onItemClick(ResourceInfo info, int position);

    }

}
