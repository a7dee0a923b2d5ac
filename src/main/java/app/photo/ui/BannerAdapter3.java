package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

import com.android.photo.magic.api.model.entity.YYMediaItem;
import com.zenmenix.photo.magic.R;

import java.util.List;

/**
 * Shows each YYMediaItem's media path as a fit-center rounded image. The list is held by
 * reference, not copied.
 */
public class BannerAdapter3 extends RecyclerView.Adapter {

    private List mediaItems;
    private Context context;


    public BannerAdapter3(Context context, List dataList) {
        this.context = context;
        this.mediaItems = dataList;
    }

    /**
     * 设置数据
     */
    public void setData(List dataList) {
        // Null is ignored and the current list is kept. Any non-null list, even an empty one,
        // triggers a full refresh.
        if (dataList != null) {
            this.mediaItems = dataList;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_photo_banner, parent, false);
        return new BannerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        YYMediaItem mediaItem = (YYMediaItem) mediaItems.get(position);
        // An empty path skips loading, so the image view is left as it was.
        if (StringUtils2.hasText(mediaItem.getMediaPath())) {
            GlideImageLoader.loadFitCenterRounded(bannerViewHolder.previewImage, mediaItem.getMediaPath(), 1);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mediaItems != null ? mediaItems.size() : 0;
    }

    /**
     * Banner ViewHolder
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        ImageView previewImage;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            previewImage = itemView.findViewById(R.id.sdv_preview);
        }
    }


}
