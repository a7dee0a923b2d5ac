package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemListPublishBinding;

import java.util.List;

import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * - 发布列表
 */
public class PublishListAdapter extends RecyclerView.Adapter {

    public interface PublishActionListener {

        void onItemAction(PublishListAdapter adapter, View view, ResourceInfo item, int position);

        void onItemClick(ResourceInfo resourceInfo, int position);

        void onStatusClick(ResourceInfo resourceInfo, int position);
    }

    public class PublishViewHolder extends RecyclerView.ViewHolder {

        public View root;
        private ItemListPublishBinding binding;

        /**
         * The binding is kept for bind; root and itemView are the same view.
         */
        public PublishViewHolder(ItemListPublishBinding b) {
            super(b.getRoot());
            root = b.getRoot();
            binding = b;
        }

        /**
         * The close icon reports through onItemClick; there is no separate delete callback.
         */
        private void onDeleteClick(ResourceInfo resourceInfo, int position, View view) {
            if (listener != null) {
                listener.onItemClick(resourceInfo, position);
            }
        }

        /**
         * Tapping the status text on a failed check reports through onStatusClick.
         */
        private void onRetryClick(ResourceInfo resourceInfo, int position, View view) {
            if (listener != null) {
                listener.onStatusClick(resourceInfo, position);
            }
        }

        /**
         * There is no null check: this is attached only when a listener exists at bind time.
         */
        private void onCardClick(ResourceInfo resourceInfo, int position, View view) {
            getListener().onItemAction(PublishListAdapter.this, view, resourceInfo, position);
        }

        /**
         * A null item leaves the holder as it was. Any exception is printed, and the row stays as
         * far as it got.
         */
        public void bind(final ResourceInfo item, int position) {
            if (item == null) {
                return;
            }

            try {
                // The stand cover is preferred; the plain cover url is the fallback.
                if (StringUtils2.hasText(item.getCoverStand())) {
                    FrescoImageLoader.loadStatic(binding.ivCover, item.getCoverStand());
                } else {
                    FrescoImageLoader.loadStatic(binding.ivCover, item.getCoverUrl());
                }
                // Result 1 shows the mask and status text and hides both the type and close icons.
                // In this branch the status text drops its tap handler, so taps reach the card.
                // No others are set.
                if (item.getCheckResult() == 1) {
                    binding.rlMask.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_production_checking), null, null);
                    binding.tvStatus.setText(context.getString(R.string.production_check));
                    binding.tvStatus.setOnClickListener(null);
                    binding.tvStatus.setClickable(false);
                    binding.ivType.setVisibility(View.GONE);
                    binding.ivClose.setVisibility(View.GONE);
                } else if (item.getCheckResult() == 3) {
                    binding.rlMask.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.tvStatus.setCompoundDrawablesWithIntrinsicBounds(null, context.getDrawable(R.drawable.icon_production_check_failed), null, null);
                    // The look label is formatted into the fail message, and the same label is
                    // passed to highlightText to pick the part to colour.
                    String info_check_fail = String.format(context.getString(R.string.production_check_fail), context.getString(R.string.production_look));
                    binding.tvStatus.setText(StringUtils2.highlightText(info_check_fail, context.getString(R.string.production_look), context.getColor(R.color.color_cffe19)));
                    binding.ivType.setVisibility(View.GONE);
                    binding.ivClose.setVisibility(View.VISIBLE);
                    binding.ivClose.setOnClickListener((view) -> onDeleteClick(item, position, view));
                    binding.tvStatus.setOnClickListener((view) -> onRetryClick(item, position, view));
                } else {
                    binding.rlMask.setVisibility(View.GONE);
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.ivClose.setVisibility(View.GONE);

                    if (item.getResourceType() == 1) {
                        binding.ivType.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivType.setVisibility(View.GONE);
                    }
                }

                // This replaces the handler set in onCreateViewHolder and passes the bound
                // position instead of the layout position.
                if (getListener() != null) {
                    itemView.setOnClickListener((view) -> onCardClick(item, position, view));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private Context context;

    private LayoutInflater inflater;

    private List items;

    private PublishActionListener listener;

    public PublishListAdapter(Context context, List data) {
        this.context = context;
        this.items = data;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Reads the layout position at tap time. It runs only if a listener existed when the holder
     * was created.
     */
    private void onItemClick(RecyclerView.ViewHolder holder, View v) {
        listener.onItemAction(this, v, getItem(holder.getLayoutPosition()), holder.getLayoutPosition());
    }

    public PublishActionListener getListener() {
        return listener;
    }

    /**
     * Returns null for a null or empty list. Any other out-of-range position throws.
     */
    public ResourceInfo getItem(int position) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return (ResourceInfo) items.get(position);
    }

    /**
     * Same bounds rule as the other adapters: the call is ignored when the list is empty or the
     * position is at or past the end. The full redraw refreshes the positions captured by bind.
     */
    public void removeAt(int position) {
        if (items == null || items.isEmpty()) {
            return;
        }
        if (position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    /**
     * Every row uses type 0. The default in RecyclerView.Adapter also returns 0, and
     * onBindViewHolder handles only type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            return super.getItemViewType(position);
        }
        return 0;
    }

    public void setListener(PublishActionListener listener) {
        this.listener = listener;
    }

    /**
     * Null or empty data is ignored. newSize is a count, not a total: with prevSize 20 and newSize
     * 10, rows 20 to 29 are announced as appended. Without earlier items, the list is fully
     * redrawn.
     */
    public void updateItems(List data, int prevSize, int newSize) {
        if (data == null || data.isEmpty()) {
            return;
        }

        items = data;
        if (prevSize > 0) {
            notifyItemRangeInserted(prevSize, newSize);
        } else {
            notifyDataSetChanged();
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0: {
                PublishViewHolder publishViewHolder = (PublishViewHolder) holder;
                publishViewHolder.bind((ResourceInfo) items.get(position), position);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The tap handler is added only if a listener is already set when the holder is created.
        ItemListPublishBinding b = ItemListPublishBinding.inflate(inflater, parent, false);
        PublishViewHolder holder = new PublishViewHolder(b);
        if (listener != null) {
            holder.itemView.setOnClickListener((view) -> onItemClick(holder, view));
        }
        return holder;
    }

}
