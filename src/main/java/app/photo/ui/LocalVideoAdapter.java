package app.photo.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.photo.magic.api.model.entity.Video;
import com.android.photo.magic.app.GlobalApp;
import com.bumptech.glide.Glide;
import com.zenmenix.photo.magic.R;

import java.io.File;
import java.util.List;

import app.util2.DisplayUtils;

/**
 * Grid adapter for local video files. Covers are taken from the files themselves.
 */
public class LocalVideoAdapter extends BaseAdapter {
    private Context context;
    private List videos;
    private OnVideoClickListener listener;

    public LocalVideoAdapter(Context context, List videos) {
        this.context = context;
        this.videos = videos;
    }

    private void onVideoClicked(Video item, View view) {
        if (listener != null) {
            listener.onVideoClick(this, view, item);
        }
    }

    @Override
    public int getCount() {
        // videos must be non-null. Neither the constructor nor setVideos checks this.
        return this.videos.size();
    }

    @Override
    public Video getItem(int i) {
        return (Video) this.videos.get(i);
    }

    @Override
    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        VideoViewHolder holder;
        if (view == null) {
            // The cell is sized in code with a RelativeLayout wrapper, and the item layout is
            // inflated into that wrapper.
            view = new RelativeLayout(context);
            // Three columns with margins; cells are 3:4
            int width = (DisplayUtils.getScreenWidth() - context.getResources().getDimensionPixelSize(R.dimen.margin_3) * 7) / 3;
            // Worked example: a 1080 px screen with a 12 px margin gives (1080 - 84) / 3 = 332
            // wide and 332 * 4 / 3 = 442 tall, using integer division.
            view.setLayoutParams(new AbsListView.LayoutParams(width, width * 4 / 3));
            LayoutInflater.from(context).inflate(R.layout.item_local_video, (ViewGroup) view);
            holder = new VideoViewHolder();
            holder.coverView = (ImageView) view.findViewById(R.id.iv_video_cover);
            holder.titleView = (TextView) view.findViewById(R.id.tv_video_title);
            holder.containerView = (RelativeLayout) view.findViewById(R.id.rl_container);
            // The holder is stored under a keyed tag, which leaves the plain view tag free.
            view.setTag(R.string.viewholder, holder);
        } else {
            holder = (VideoViewHolder) view.getTag(R.string.viewholder);
        }
        holder.position = i;
        Video video = (Video) videos.get(i);
        String path = video.getVideoUrl();
        if (!TextUtils.isEmpty(path)) {
            // Glide decodes a frame from the local video file as the cover. The application
            // context ties the load to the app lifecycle rather than an activity.
            Glide.with(GlobalApp.getAppContext()).load(Uri.fromFile(new File(path))).into(holder.coverView);
        } else {
            // With no path, a null load cancels any pending load and clears the recycled cover.
            Glide.with(GlobalApp.getAppContext()).load((Uri) null).into(holder.coverView);
        }
        holder.titleView.setText(video.getName());
        // The video is captured per bind, so a recycled cell reports its current item.
        holder.containerView.setOnClickListener(v -> onVideoClicked(video, v));
        return view;
    }

    class VideoViewHolder {
        ImageView coverView;
        TextView titleView;
        RelativeLayout containerView;
        int position;
    }


    public void setListener(OnVideoClickListener listener) {
        this.listener = listener;
    }

    public void setVideos(List videos) {
        this.videos = videos;
        notifyDataSetChanged();
    }

    public interface OnVideoClickListener {

        void onVideoClick(LocalVideoAdapter adapter, View view, Video item);
    }

}
