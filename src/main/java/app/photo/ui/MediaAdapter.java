package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.GlideImageLoader;

import com.android.photo.magic.api.model.entity.YYMediaItem;
import com.zenmenix.photo.magic.R;

import java.util.List;

/**
 * 媒体文件列表显示Adapter
 */
public class MediaAdapter extends RecyclerView.Adapter {

    /**
     * onItemClick fires from the thumbnail and onPreviewClick from the scale icon, both with the
     * index into items.
     */
    public interface MediaItemListener {
        void onItemClick(YYMediaItem item, int position);

        void onPreviewClick(YYMediaItem item, int position);
    }

    private List items;
    private Context context;
    private MediaItemListener listener;
    private View headerView;

    /**
     * The list is held by reference and must be non-null, since getItemCount calls size on it.
     */
    public MediaAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setListener(MediaItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A header adds one row at adapter position 0 ahead of the items.
        if (headerView != null) {
            return items.size() + 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0) {
            // -1 marks the header row; onCreateViewHolder keys on the same value.
            return -1;
        } else {
            return super.getItemViewType(position);
        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View headerView) {
            super(headerView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders have nothing to bind.
        if (!(holder instanceof MediaViewHolder)) {
            return;
        }
        int clickPosition = position;
        // Shift past the header so the listener gets the index into items. With a header, adapter
        // position 3 maps to items index 2.
        if (headerView != null) {
            clickPosition = clickPosition - 1;
        }
        final int itemPosition = clickPosition;

        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        final YYMediaItem item = (YYMediaItem) items.get(itemPosition);
        GlideImageLoader.loadImage(viewHolder.thumbnail, item.getMediaPath());
        viewHolder.thumbnail.setOnClickListener(v -> handleItemClick(item, itemPosition, v));
        viewHolder.scaleIcon.setOnClickListener(v -> handlePreviewClick(item, itemPosition, v));
    }

    private void handleItemClick(YYMediaItem item, int position, View view) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    private void handlePreviewClick(YYMediaItem item, int position, View view) {
        if (listener != null) {
            listener.onPreviewClick(item, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == -1) {
            // Every header holder wraps the same headerView instance.
            return new HeaderViewHolder(headerView);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.photo_item_new, parent, false);
            MediaViewHolder holder = new MediaViewHolder(view);
            return holder;
        }
    }

    public void setData(List newItems) {
        // A null list is ignored and the old data kept; a non-null one replaces it by reference.
        if (newItems != null) {
            items = newItems;
            notifyDataSetChanged();
        }
    }

    public class MediaViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        ImageView thumbnail;
        ImageView scaleIcon;

        public MediaViewHolder(View view) {
            super(view);
            rootView = view;
            thumbnail = view.findViewById(R.id.album_griditem_photo);
            scaleIcon = view.findViewById(R.id.iv_scale);
        }
    }
}
