package app.photo.ui;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * Ranked list of hot templates, in which the first two rows are highlighted.
 */
public class HotTemplateAdapter extends BaseItemAdapter {
    private Context context;
    private List items;

    private OnHotTemplateClickListener listener;

    public HotTemplateAdapter(Context context, List items) {
        super(items);
        this.context = context;
        this.items = items;
    }

    public void setListener(OnHotTemplateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object data, int position) {
        final HotTemplateViewHolder hotWordHolder = (HotTemplateViewHolder) holder;
        ResourceInfo item = (ResourceInfo) data;
        bindItem(hotWordHolder, item, position);
    }

    @Override
    public HotTemplateViewHolder createViewHolder() {
        return new HotTemplateViewHolder(inflateView(R.layout.item_hot_template));
    }

    private void dispatchClick(ResourceInfo item, int position, View view) {
        if (listener != null) {
            listener.onHotTemplateClick(item, position);
        }
    }

    public void bindItem(HotTemplateViewHolder holder, ResourceInfo item, int position) {
        // Positions 0 and 1 are the top two ranks. Both branches set the background and the
        // colour, so recycled rows don't keep the highlight.
        if (position < 2) {
            holder.getRankContainer(holder).setBackground(context.getDrawable(R.drawable.shape_8bffa6_0053ff6d_gradient_8));
            holder.getNumText(holder).setTextColor(context.getColor(R.color.color_cffe19));
        } else {
            holder.getRankContainer(holder).setBackground(null);
            holder.getNumText(holder).setTextColor(context.getColor(R.color.white));
        }

        // Ranks are one-based: position 0 shows "1".
        holder.getNumText(holder).setText((position + 1) + "");

        // A missing cover URL skips the load and clears any image from a previous binding.
        if (StringUtils2.hasText(item.getCoverUrl())) {
            FrescoImageLoader.loadStatic(holder.getCover(holder), item.getCoverUrl());
        } else {
            holder.getCover(holder).setImageURI((String) null);
        }

        // An empty name clears whatever text the recycled row had.
        if (StringUtils2.hasText(item.getResourceName())) {
            holder.getNameText(holder).setText(item.getResourceName());
        } else {
            holder.getNameText(holder).setText("");
        }

        // The position is captured at bind time, so it goes stale if rows move without a rebind.
        holder.rootView.setOnClickListener(view -> dispatchClick(item, position, view));
    }

    public interface OnHotTemplateClickListener {
        void onHotTemplateClick(ResourceInfo item, int position);
    }

    public class HotTemplateViewHolder extends BaseViewHolder {
        public View rootView;

        private LinearLayout rankContainer;
        private SimpleDraweeView cover;
        private TextView nameText;
        private TextView numText;

        /**
         * The holder argument is ignored, and these getters return this holder's own views.
         */
        public SimpleDraweeView getCover(HotTemplateViewHolder holder) {
            return cover;
        }

        public LinearLayout getRankContainer(HotTemplateViewHolder holder) {
            return rankContainer;
        }

        public TextView getNameText(HotTemplateViewHolder holder) {
            return nameText;
        }

        public TextView getNumText(HotTemplateViewHolder holder) {
            return numText;
        }

        public HotTemplateViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            // The rank background is applied to the view with id ll_root.
            rankContainer = itemView.findViewById(R.id.ll_root);
            cover = itemView.findViewById(R.id.iv_cover);
            nameText = itemView.findViewById(R.id.tv_name);
            numText = itemView.findViewById(R.id.tv_num);
        }
    }

}
