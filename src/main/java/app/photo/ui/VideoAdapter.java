package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenmenix.photo.magic.R;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跳舞视频浏览适配器
 */
public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
    /**
     * The adapter keeps its own copy of the items; later changes to the caller's list do not reach
     * it.
     */
    private List items = new ArrayList<>();
    /**
     * Maps position to the holder last bound there. A holder's earlier entry is dropped when it is
     * bound again, so a recycled holder sits under one position only.
     */
    private final Map playerMap = new HashMap<>();
    private final Context context;

    public VideoAdapter(Context context, List items) {
        this.context = context;
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_dance_browser, parent, false);
        return new VideoViewHolder(view);
    }

    public static class VideoViewHolder extends RecyclerView.ViewHolder {
        TXCloudVideoView videoView;
        ImageView cover;
        ImageView pauseIcon;
        TXVodPlayer player;

        public VideoViewHolder(View view) {
            super(view);
            cover = view.findViewById(R.id.iv_cover);
            videoView = view.findViewById(R.id.videoView);
            pauseIcon = view.findViewById(R.id.iv_pause);
        }

        /**
         * Creates a new player on every call and replaces the field; stopping earlier playback is
         * left to releasePlayer.
         */
        private void playVideo(ResourceInfo item) {
            player = new TXVodPlayer(itemView.getContext());
            player.setRenderRotation(0);
            player.setRenderMode(1);
            player.setLoop(true);
            player.setAutoPlay(true);
            player.setMute(false);
            player.setPlayerView(videoView);
            // Prefers the m3u8 URL and falls back to the plain video URL.
            if (StringUtils2.hasText(item.getM3u8Url())) {
                player.startVodPlay(item.getM3u8Url());
            } else {
                player.startVodPlay(item.getVideoUrl());
            }
            // Autoplay is on, so a view not yet attached is paused at once; onViewAttachedToWindow
            // resumes it.
            if (!videoView.isAttachedToWindow()) {
                player.pause();
            }
        }

        private void releasePlayer() {
            if (player != null) {
                player.stopPlay(true);
            }
            if (videoView != null) {
                videoView.onDestroy();
            }
        }

        private void resumePlayer() {
            if (videoView != null) {
                videoView.onResume();
            }
            if (player != null) {
                player.resume();
            }
            // The pause icon is hidden even when no player exists.
            pauseIcon.setVisibility(View.GONE);
        }

        private void pausePlayer() {
            if (player != null) {
                player.pause();
            }
            if (videoView != null) {
                videoView.onPause();
            }
        }

        static void startPlayback(VideoViewHolder holder, ResourceInfo item) {
            holder.playVideo(item);
        }

        static void release(VideoViewHolder holder) {
            holder.releasePlayer();
        }

        static void resume(VideoViewHolder holder) {
            holder.resumePlayer();
        }

        static void pause(VideoViewHolder holder) {
            holder.pausePlayer();
        }
    }

    public void clearItems() {
        // Rows are cleared and refreshed before every mapped holder's player is released.
        items.clear();
        notifyDataSetChanged();
        for (VideoViewHolder videoViewHolder : (Collection<VideoViewHolder>) playerMap.values()) {
            VideoViewHolder.release(videoViewHolder);
        }
    }

    public void bindVideo(VideoViewHolder holder, int position) {
        playerMap.values().remove(holder);
        playerMap.put(position, holder);
        final ResourceInfo item = (ResourceInfo) items.get(position);
        if (StringUtils2.hasText(item.getCoverUrl())) {
            // Low-end devices load the cover at a fixed 375 x 725 size instead of the rounded
            // fit-center load.
            if (DeviceInfo.getInstance().isLowEndDevice()) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.override(375, 725);
                GlideImageLoader.loadWithOptions(holder.cover, item.getCoverUrl(), requestOptions);
            } else {
                GlideImageLoader.loadFitCenterRounded(holder.cover, item.getCoverUrl(), 1);
            }
        } else {
            Glide.with(holder.cover).clear(holder.cover);
        }
        holder.pauseIcon.setVisibility(View.GONE);
        // Playback starts only when the plain video URL has text; an m3u8 URL alone is not enough.
        if (StringUtils2.hasText(item.getVideoUrl())) {
            VideoViewHolder.startPlayback(holder, item);
            if (holder.player.isPlaying()) {
                holder.pauseIcon.setVisibility(View.GONE);
            } else {
                holder.pauseIcon.setVisibility(View.GONE);
            }
            // A tap toggles playback, and the pause icon shows only while paused.
            holder.itemView.setOnClickListener(v -> {
                if (holder.player.isPlaying()) {
                    VideoViewHolder.pause(holder);
                    holder.pauseIcon.setVisibility(View.VISIBLE);
                } else {
                    VideoViewHolder.resume(holder);
                    holder.pauseIcon.setVisibility(View.GONE);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    public void resumeHolder(VideoViewHolder holder) {
        VideoViewHolder.resume(holder);
        super.onViewAttachedToWindow(holder);
    }

    public void pauseHolder(VideoViewHolder holder) {
        VideoViewHolder.pause(holder);
        super.onViewDetachedFromWindow(holder);
    }

    public void releaseHolder(VideoViewHolder holder) {
        // The base hook runs before the player is stopped and the view destroyed.
        super.onViewRecycled(holder);
        VideoViewHolder.release(holder);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void removeItem(int position) {
        // Positions at or past the end are ignored. Only this row is notified, so playerMap keys
        // and captured state for later rows keep old positions until rebound.
        if (items == null || items.isEmpty() || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyItemRemoved(position);
    }

    public void resumeAt(int clickPosition) {
        // Does nothing if no holder has been bound at that position.
        VideoViewHolder holder = (VideoAdapter.VideoViewHolder) playerMap.get(clickPosition);
        if (holder != null) {
            VideoAdapter.VideoViewHolder.resume(holder);
        }
    }

    public void pauseAt(int clickPosition) {
        VideoViewHolder holder = (VideoAdapter.VideoViewHolder) playerMap.get(clickPosition);
        if (holder != null) {
            VideoViewHolder.pause(holder);
        }
    }

    public void setItems(List items, int start, int size) {
        if (items == null || items.isEmpty()) {
            return;
        }
        // Replaces the contents with a copy of the whole list, so callers pass the full list, not
        // just new rows. For start > 0 it reports size rows inserted at start.
        this.items.clear();
        this.items.addAll(items);
        if (start > 0) {
            notifyItemRangeInserted(start, size);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        bindVideo(holder, position);
    }

    /**
     * Attach resumes, detach pauses and recycle releases the holder's player.
     */
    @Override
    public void onViewAttachedToWindow(VideoViewHolder holder) {
        resumeHolder(holder);
    }

    @Override
    public void onViewDetachedFromWindow(VideoViewHolder holder) {
        pauseHolder(holder);
    }

    @Override
    public void onViewRecycled(VideoViewHolder holder) {
        releaseHolder(holder);
    }
}
