package app.photo.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.FrescoImageLoader;
import app.util2.LogUtils;

/**
 * Shows FunctionInfo banners from an untyped list, so every element must be a FunctionInfo.
 */
public class BannerAdapter extends RecyclerView.Adapter {
    
    public interface OnBannerClickListener {
        void onClick(FunctionInfo item, int position);
    }
    
    private Context context;
    private List items;
    private OnBannerClickListener listener;
    
    public BannerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }
    
    /**
     * Any failure here, such as an out-of-range position or a non-FunctionInfo element, is only
     * printed. The recycled holder then keeps the previous row's image and click target.
     */
    public void bindItem(final BannerViewHolder holder, int position) {
        try {
            LogUtils.logDebug("neil", " -> onBindViewHolder : " + position);
            FunctionInfo item = (FunctionInfo) this.items.get(position);
            holder.bind(item, position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_banner_b, parent, false);
        return new BannerViewHolder(view);
    }
    
    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }
    
    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return this.items != null ? this.items.size() : 0;
    }
    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder only creates BannerViewHolder.
        bindItem((BannerViewHolder) holder, position);
    }
    
    
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        private SimpleDraweeView cover;
        
        BannerViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.cover = (SimpleDraweeView) view.findViewById(R.id.sdv_preview);
        }
        
        private void onItemClick(FunctionInfo item, int position, View v) {
            // The listener is read at click time, so one set after binding still applies.
            if (listener != null) {
                listener.onClick(item, position);
            }
        }
        
        public void bind(FunctionInfo item, int position) {
            try {
                // With a null item or Fresco not initialised, the cover is left untouched and a
                // recycled view keeps its old image. The click handler is still installed, so a
                // null item can reach the listener.
                if (item != null && FrescoImageLoader.isInitialized()) {
                    // The WebP URL is preferred and is loaded resized to 315 by 416. Otherwise the
                    // plain image URL is used.
                    if (!TextUtils.isEmpty(item.getWebpUrl())) {
                        FrescoImageLoader.loadResized(cover, item.getWebpUrl(), 315, 416);
                    } else {
                        FrescoImageLoader.loadStatic(cover, item.getImageUrl());
                    }
                }
                
                itemView.setOnClickListener(view -> onItemClick(item, position, view));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }
}
