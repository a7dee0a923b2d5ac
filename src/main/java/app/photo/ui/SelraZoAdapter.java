package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenmenix.photo.magic.R;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

/**
 * Video feed adapter in which every bound holder gets its own TXVodPlayer. Playback follows the
 * holder lifecycle: bind starts a player, attach resumes it, detach pauses it, and recycle
 * releases it.
 */
public class SelraZoAdapter extends RecyclerView.Adapter {
    private final List items = new ArrayList();
    /**
     * Maps adapter position to the holder last bound there, so resumeAt and pauseAt can reach a
     * player by position. Entries are only overwritten, never removed, so releaseAll reaches every
     * holder ever bound.
     */
    private final Map holders = new HashMap();
    private final Context context;

    public SelraZoAdapter(Context context, List data) {
        this.context = context;
        if (data != null && !data.isEmpty()) {
            items.addAll(data);
        }
    }

    /**
     * Items are cleared and the list is refreshed before the players are stopped.
     */
    public void releaseAll() {
        items.clear();
        notifyDataSetChanged();
        Iterator itr = holders.values().iterator();
        while (itr.hasNext()) {
            PlayerViewHolder holder = (PlayerViewHolder) itr.next();
            PlayerViewHolder.releaseVideo(holder);
        }
    }

    public void bindItem(PlayerViewHolder holder, int i) {
        holders.put(i, holder);
        ResourceInfo item = (ResourceInfo) items.get(i);
        if (StringUtils2.hasText(item.getCoverUrl())) {
            // On low-end devices the cover is decoded at a fixed 375x725 size instead of
            // fit-center with rounding.
            if (DeviceInfo.getInstance().isLowEndDevice()) {
                GlideImageLoader.loadWithOptions(holder.coverView, item.getCoverUrl(), new RequestOptions().override(375, 725));
            } else {
                GlideImageLoader.loadFitCenterRounded(holder.coverView, item.getCoverUrl(), 1);
            }
        } else {
            Glide.with(holder.coverView).clear(holder.coverView);
        }
        // Reset first, because a reused holder may still show the icon from its previous item.
        holder.pauseIcon.setVisibility(View.GONE);
        if (StringUtils2.hasText(item.getVideoUrl())) {
            // Creates a new player for every bind. Items without a video URL get no player, and
            // tapping them does nothing.
            PlayerViewHolder.playVideo(holder, item);
            if (holder.player.isPlaying()) {
                holder.pauseIcon.setVisibility(View.GONE);
            } else {
                holder.pauseIcon.setVisibility(View.GONE);
            }
            // A tap toggles playback. The pause icon is visible only while paused by the user.
            holder.itemView.setOnClickListener(view -> {
                if (holder.player.isPlaying()) {
                    PlayerViewHolder.pauseVideo(holder);
                    holder.pauseIcon.setVisibility(View.VISIBLE);
                } else {
                    PlayerViewHolder.resumeVideo(holder);
                    holder.pauseIcon.setVisibility(View.GONE);
                }
            });
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }


    @Override
    public PlayerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dance_tab, parent, false);
        return new PlayerViewHolder(view);
    }

    /**
     * Resumes before calling super. resumeVideo also hides the pause icon.
     */
    public void attachHolder(PlayerViewHolder holder) {
        // 列表滚动进入可视区域
        PlayerViewHolder.resumeVideo(holder);
        super.onViewAttachedToWindow(holder);
    }

    public void detachHolder(PlayerViewHolder holder) {
        // 列表滑出可视区域
        PlayerViewHolder.pauseVideo(holder);
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Releasing the player here stops looping playback from continuing in a holder that is waiting
     * for reuse.
     */
    public void recycleHolder(PlayerViewHolder holder) {
        super.onViewRecycled(holder);
        PlayerViewHolder.releaseVideo(holder);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Does nothing if no holder was ever bound at this position.
     */
    public void resumeAt(int position) {
        PlayerViewHolder holder = (PlayerViewHolder) holders.get(position);
        if (holder != null) {
            PlayerViewHolder.resumeVideo(holder);
        }
    }


    public void pauseAt(int position) {
        PlayerViewHolder holder = (PlayerViewHolder) holders.get(position);
        if (holder != null) {
            PlayerViewHolder.pauseVideo(holder);
        }
    }

    /**
     * A null or empty list is ignored, so this cannot clear the feed; releaseAll does that. A
     * positionStart above 0 is treated as an append and notifies only the inserted range.
     * Otherwise the whole list is refreshed.
     */
    public void updateItems(List items, int positionStart, int itemCount) {
        if (items != null && !items.isEmpty()) {
            this.items.clear();
            this.items.addAll(items);
            if (positionStart > 0) {
                notifyItemRangeInserted(positionStart, itemCount);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindItem((PlayerViewHolder) holder, i);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        attachHolder((PlayerViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        detachHolder((PlayerViewHolder) holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        recycleHolder((PlayerViewHolder) holder);
    }

    public static class PlayerViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        ImageView pauseIcon;
        TXCloudVideoView videoView;
        TXVodPlayer player;

        public PlayerViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.iv_cover);
            videoView = itemView.findViewById(R.id.videoView);
            pauseIcon = itemView.findViewById(R.id.iv_pause);
        }

        static void playVideo(PlayerViewHolder holder, ResourceInfo item) {
            holder.startPlayer(item);
        }

        static void releaseVideo(PlayerViewHolder holder) {
            holder.release();
        }

        static void resumeVideo(PlayerViewHolder holder) {
            holder.resume();
        }

        static void pauseVideo(PlayerViewHolder holder) {
            holder.pause();
        }

        /**
         * Starts looping, auto-playing, unmuted playback. The m3u8 stream is used when present,
         * with the plain video URL as the fallback.
         */
        private void startPlayer(ResourceInfo item) {
            player = new TXVodPlayer(this.itemView.getContext());
            player.setRenderRotation(0);
            player.setRenderMode(1);
            // 设置自动循环播放
            player.setLoop(true);
            // 设置自动播放
            player.setAutoPlay(true);
            player.setMute(false);
            player.setPlayerView(videoView);
            if (StringUtils2.hasText(item.getM3u8Url())) {
                player.startVodPlay(item.getM3u8Url());
            } else {
                player.startVodPlay(item.getVideoUrl());
            }
            // A bind can happen before the view is attached. Auto-play would then run off screen,
            // so the player stays paused until attachHolder resumes it.
            if (!videoView.isAttachedToWindow()) {
                player.pause();
            }
        }

        /**
         * Handles holders that never started a player, and holders with no video view.
         */
        private void release() {
            if (player != null) {
                player.stopPlay(true);
            }
            if (videoView != null) {
                videoView.onDestroy();
            }
        }

        /**
         * The view is resumed before the player, which is the reverse of pause(). The pause icon
         * is hidden even when there is no player.
         */
        private void resume() {
            if (videoView != null) {
                videoView.onResume();
            }
            if (player != null) {
                player.resume();
            }
            pauseIcon.setVisibility(View.GONE);
        }

        private void pause() {
            if (player != null) {
                player.pause();
            }
            if (videoView != null) {
                videoView.onPause();
            }
        }


    }
}
