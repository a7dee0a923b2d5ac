package app.photo.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.DeviceInfo;
import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * Single-row-type adapter for template covers. The list is kept by reference, and the click
 * listener must be set before holders are created or bound for clicks to be wired.
 */
public class TemplateAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Activity activity;

    private List items;

    private int coverWidth = DisplayUtils.dpToPx(70.0F);
    private int coverHeight = DisplayUtils.dpToPx(93.0F);

    /**
     * Returns null only when the list is null or empty. Otherwise an out-of-range position throws
     * from the list.
     */
    public ResourceInfo getItem(final int position) {
        if (items != null && !items.isEmpty()) {
            return (ResourceInfo) items.get(position);
        } else {
            return null;
        }
    }

    private OnTemplateClickListener listener;

    public TemplateAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    public OnTemplateClickListener getListener() {
        return listener;
    }

    public void setListener(OnTemplateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    /**
     * Always 0: the default view type is also 0. onBindViewHolder binds only type 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    /**
     * Null or empty input is ignored, so this cannot clear the adapter, and the previous items
     * stay shown.
     */
    public void setItems(List items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    @SuppressLint("RecyclerView")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                TemplateViewHolder vh = (TemplateViewHolder) holder;
                ResourceInfo item = (ResourceInfo) items.get(position);
                vh.bind(item, position);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            default:
                holder = new TemplateViewHolder(inflater.inflate(R.layout.item_create_template, parent, false));
                break;
        }

        // Wired only if a listener exists at creation time. bind() later replaces this click
        // listener.
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> dispatchItemClick(holder, view));
        }

        return holder;
    }

    private void dispatchItemClick(RecyclerView.ViewHolder holder, View view) {
        // The position is read when the click happens, not when the row was bound.
        final int position = holder.getLayoutPosition();
        listener.onTemplateClick(this, view, getItem(position), position);
    }

    public class TemplateViewHolder extends RecyclerView.ViewHolder {
        public View rootView;

        SimpleDraweeView cover;
        TextView nameText;

        public TemplateViewHolder(View view) {
            super(view);
            rootView = view;
            cover = view.findViewById(R.id.iv_cover);
            nameText = view.findViewById(R.id.tv_name);
        }

        private void dispatchClick(ResourceInfo item, int position, View v) {
            TemplateAdapter.this.getListener().onTemplateClick(TemplateAdapter.this, v, item, position);
        }

        public void bind(ResourceInfo item, int position) {
            if (item == null) {
                return;
            }

            try {
                // Low-end devices always use the plain cover and request a fixed 70x93 size, with
                // no dp conversion.
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    FrescoImageLoader.loadResized(cover, item.getCoverUrl(), 70, 93);
                } else {
                    if (StringUtils2.hasText(item.getCoverWebpHd())) {
                        // The HD image is decoded at half the cover size. For example, 210x279
                        // gives 105x139 after integer division.
                        FrescoImageLoader.loadResized(cover, item.getCoverWebpHd(), coverWidth / 2, coverHeight / 2);
                    } else if (StringUtils2.hasText(item.getCoverWebp())) {
                        FrescoImageLoader.loadResized(cover, item.getCoverWebp(), coverWidth, coverHeight);
                    } else {
                        // Multiplying before dividing keeps the size nonzero. 210*3/4 is 157,
                        // whereas 3/4 evaluated first would be 0.
                        FrescoImageLoader.loadResized(cover, item.getCoverUrl(), coverWidth * 3 / 4, coverHeight * 3 / 4);
                    }
                }

                // An empty name clears the text, so a recycled row does not keep the previous
                // item's name.
                if (StringUtils2.hasText(item.getResourceName())) {
                    nameText.setText(item.getResourceName());
                } else {
                    nameText.setText("");
                }

                // Replaces the creation-time listener. The item and the bind-time position are
                // captured here.
                if (getListener() != null) {
                    itemView.setOnClickListener(v -> dispatchClick(item, position, v));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public interface OnTemplateClickListener {
        void onTemplateClick(final TemplateAdapter adapter, final View view,
                             final ResourceInfo spec, final int position);
    }
}
