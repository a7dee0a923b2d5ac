package app.photo.ui;

import android.view.View;
import android.widget.ImageView;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.VideoInfo;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

/**
 * The list must hold VideoInfo elements, because bindData casts each one.
 */
public class VideoAdapter2 extends BaseItemAdapter {
    
    public interface OnVideoClickListener {
        void onClick(VideoInfo item, int position);
    }
    
    private List items;
    private OnVideoClickListener listener;
    
    public VideoAdapter2(List items) {
        super(items, false);
        this.items = items;
    }
    
    private void onVideoClick(VideoInfo item, int position, View v) {
        // Clicks before setListener are dropped. The listener is read at click time.
        if (listener != null) {
            listener.onClick(item, position);
        }
    }
    
    @Override
    public void onBindItem(BaseViewHolder holder, Object item, int position) {
        bindVideo((VideoViewHolder) holder, (VideoInfo) item, position);
    }
    
    @Override
    public VideoViewHolder createViewHolder() {
        return new VideoViewHolder(inflateView(R.layout.item_agent_video));
    }
    
    public void bindVideo(VideoViewHolder holder, VideoInfo item, int position) {
        // An empty cover URL loads a placeholder drawable rather than skipping the load, so a
        // recycled row never shows the previous video's cover.
        if (StringUtils2.hasText(item.getCoverUrl())) {
            GlideImageLoader.loadCenterCropRounded(holder.thumb, item.getCoverUrl(), 12);
        } else {
            GlideImageLoader.loadResourceCropped(holder.thumb, R.drawable.shape_333333_radius_12);
        }
        
        holder.itemView.setOnClickListener(view -> onVideoClick(item, position, view));
    }
    
    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }
    
    public class VideoViewHolder extends BaseViewHolder {
        
        /**
         * This is the same view as the base holder's itemView, kept in its own field.
         */
        public View itemView;
        private ImageView thumb;
        
        public VideoViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.thumb = (ImageView) view.findViewById(R.id.iv_result);
        }
    }
}
