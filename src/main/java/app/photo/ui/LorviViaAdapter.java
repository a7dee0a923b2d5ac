package app.photo.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemLorviViaBinding;

import java.util.ArrayList;
import java.util.List;

import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * Selection state is kept on each ResourceInfo rather than in the adapter, so clearing and setting
 * it changes the shared list items.
 */
public class LorviViaAdapter extends RecyclerView.Adapter {
    private List items = new ArrayList();
    private LayoutInflater inflater;
    private Activity activity;
    private int coverWidth = DisplayUtils.dpToPx(108.0F);
    private int coverHeight = DisplayUtils.dpToPx(122.0F);
    private int selectedIndex = -1;
    private OnGlowSelectListener listener;

    public LorviViaAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Clears every item's flag before setting one, so at most one item stays selected. A full
     * refresh is needed because the previously selected row may be any row. An out-of-range
     * position changes no flags but still refreshes.
     */
    private void updateSelection(int position) {
        if (items != null && items.size() > position) {
            for (ResourceInfo info : (List<ResourceInfo>) items){
                info.setSelected(false);
            }
            ResourceInfo info = (ResourceInfo) items.get(position);
            info.setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * Adopts the given list as the backing list instead of adding to it, so it must already hold
     * the earlier items. Null or empty input is ignored. A position of zero or less triggers a
     * full refresh instead of a range insert.
     */
    public void appendItems(List list, int position, int count) {
        if (list == null || list.isEmpty()) {
            return;
        }
        this.items = list;
        if (position > 0) {
            notifyItemRangeInserted(position, count);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return items != null ? 0 : super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder.getItemViewType() == 0) {
            LorviViaViewHolder holder = (LorviViaViewHolder) viewHolder;
            ResourceInfo info = (ResourceInfo) items.get(position);
            holder.bind(info, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new LorviViaViewHolder(ItemLorviViaBinding.inflate(inflater, parent, false));
        } else {
            return new LorviViaViewHolder(ItemLorviViaBinding.inflate(inflater, parent, false));
        }
    }


    public class LorviViaViewHolder extends BaseViewHolder {

        private final ItemLorviViaBinding binding;
        public View rootView;

        public LorviViaViewHolder(ItemLorviViaBinding itemBinding) {
            super(itemBinding.getRoot());
            this.rootView = itemBinding.getRoot();
            binding = itemBinding;
        }

        /**
         * Tapping the selected item clears it and redraws only that row. Tapping another item
         * moves the single selection there. With no listener set, taps change nothing. The
         * listener runs after the change, so it sees the new selected state.
         */
        private void onItemClick(ResourceInfo info, int position, View view) {

            if (listener != null) {
                if (info.isSelected()){
                    info.setSelected(false);
                    notifyItemChanged(position);
                }else {
                    // Update single selection
                    updateSelection(position);
                }
                listener.onSelect(info, position);
            }
        }

        public void bind(ResourceInfo info, int position) {
            if (info != null) {
                try {
                    // The WebP cover is preferred and the plain cover URL is the fallback; both
                    // decode at the fixed cover size.
                    if (StringUtils2.hasText(info.getCoverWebp())) {
                        FrescoImageLoader.loadResized(binding.ivCover, info.getCoverWebp(), coverWidth, coverHeight);
                    } else {
                        FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), coverWidth, coverHeight);
                    }
                    if (StringUtils2.hasText(info.getResourceName())) {
                        binding.tvGlowName.setText(info.getResourceName());
                    } else {
                        binding.tvGlowName.setText("");
                    }
                    if (info.isSelected()) {
                        binding.tvGlowName.setTextColor(activity.getColor(R.color.color_111));
                        binding.tvGlowName.setBackground(activity.getDrawable(R.color.white));
                    }else {
                        binding.tvGlowName.setTextColor(activity.getColor(R.color.white));
                        binding.tvGlowName.setBackground(activity.getDrawable(R.color.color_333));

                    }
                    binding.llRoot.setOnClickListener(v -> onItemClick(info, position, v));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void setListener(OnGlowSelectListener listener) {
        this.listener = listener;
    }


    public interface  OnGlowSelectListener {
        void onSelect(ResourceInfo info, int position);
    }

}
