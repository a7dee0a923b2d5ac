package app.photo.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.GlideImageLoader;

/**
 * Grid of image paths. Each cell shows a 1-based index, a delete button and a preview tap.
 */
public class LifeAdapter extends BaseItemAdapter {
    private List items;
    private Context context;
    private ItemActionListener listener;

    public LifeAdapter(Context context, List items) {
        super(items, false);
        this.context = context;
        // removeItem mutates this same reference, so the caller's list shrinks as well.
        this.items = items;
    }

    /**
     * The item is removed before the listener runs, so the listener already sees the shortened
     * list. The path and position are the values from the last bind.
     */
    private void onDeleteClicked(int position, String path, View view) {
        removeItem(position);
        if (listener != null) {
            listener.onDelete(path, position);
        }
    }

    private void onPreviewClicked(String path, int position, View view) {
        if (listener != null) {
            listener.onPreview(path, position);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object item, int position) {
        bindItem((LifeViewHolder) holder, (String) item, position);
    }

    @Override
    public LifeViewHolder createViewHolder() {
        View view = inflateView(R.layout.item_life);
        return new LifeViewHolder(view);
    }

    public void bindItem(LifeViewHolder holder, String item, int position) {
        GlideImageLoader.loadCenterCropRounded(holder.coverView, item, 14);
        // The label is 1-based: position 0 shows "1".
        holder.positionView.setText(position + 1 + "");
        holder.closeView.setOnClickListener(view -> onDeleteClicked(position, item, view));
        holder.rootView.setOnClickListener(view -> onPreviewClicked(item, position, view));
    }


    public void removeItem(int position) {
        // Positions at or past the end are ignored. The full refresh rebinds every cell, so the
        // positions captured by the click lambdas stay current.
        if (items != null && !items.isEmpty() && position < items.size()) {
            items.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    public void setData(List list) {
        // A null list is ignored and the current data is kept.
        if (list != null) {
            this.items = list;
            notifyDataSetChanged();
        }

    }

    public interface ItemActionListener {
        void onDelete(String path, int position);

        void  onPreview(String path, int position);
    }

    public class LifeViewHolder extends BaseViewHolder {
        private SimpleDraweeView coverView;
        private TextView positionView;
        private ImageView closeView;
        public View rootView;

        public LifeViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            coverView = itemView.findViewById(R.id.iv_sample_cover);
            positionView = itemView.findViewById(R.id.tv_position);
            closeView = itemView.findViewById(R.id.iv_close);
        }
    }

}
