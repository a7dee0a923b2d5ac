package app.photo.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.AiProductionInfo;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zenmenix.photo.magic.R;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

/**
 * Pager of productions. Type 1 items play a looping video, and optionally a separate music track.
 * Players are paused, resumed and released as views attach, detach and recycle.
 */
public class ProductionAdapter2 extends RecyclerView.Adapter {

    private OnProductionClickListener listener;

    /**
     * Never null: the constructor replaces it only with a non-empty list. That list is then
     * mutated in place by clear, append and prepend.
     */
    private List items = new ArrayList<>();

    public interface OnProductionClickListener {
        void onPlayClick(final int position, final AiProductionInfo item, final boolean playing);
    }

    private final Context context;

    public ProductionAdapter2(Context context, List items) {
        this.context = context;
        if (items != null && !items.isEmpty()) {
            this.items = items;
        }
    }

    /**
     * Maps bind position to holder. Entries are only added or overwritten, never removed, and keys
     * are not shifted when items are prepended.
     */
    private final Map holders = new HashMap<>();

    /**
     * Every holder ever bound is released, including ones currently attached. The map itself is
     * kept.
     */
    public void clearItems() {
        items.clear();
        notifyDataSetChanged();
        for (ProductionViewHolder holder : (Collection<ProductionViewHolder>) holders.values()) {
            holder.release(holder);
        }
    }

    public void resumeAt(int position) {
        ProductionViewHolder holder = (ProductionViewHolder) holders.get(position);
        if (holder != null && holder.getAdapterPosition() == position) {
            holder.resume(holder);
        }
    }

    public void setListener(OnProductionClickListener listener) {
        this.listener = listener;
    }

    /**
     * positionStart and itemCount come from the caller and are not checked against the list. A
     * positionStart of 0 or less falls back to a full refresh.
     */
    public void appendItems(List list, int positionStart, int itemCount) {
        if (list == null || list.isEmpty()) {
            return;
        }

        items.addAll(list);
        if (positionStart > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public void pauseAt(int index) {
        ProductionViewHolder holder = (ProductionViewHolder) holders.get(index);
        if (holder != null && holder.getAdapterPosition() == index) {
            holder.pause(holder);
        }
    }

    /**
     * The items always go in at index 0. positionStart only chooses between a range insert and a
     * full refresh.
     */
    public void prependItems(List list, int positionStart, int itemCount) {
        if (list == null || list.isEmpty()) {
            return;
        }

        items.addAll(0, list);
        if (positionStart > 0) {
            notifyItemRangeInserted(0, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holer, int position) {
        // Recorded before binding, so pauseAt/resumeAt can reach this holder by its position.
        holders.put(position, (ProductionViewHolder) holer);
        AiProductionInfo item = (AiProductionInfo) items.get(position);
        ProductionViewHolder holder = (ProductionViewHolder) holer;
        holder.bindCover(holder, item);
        holder.videoView.setOnClickListener(null);
        // Only type 1 items get players. Other items show just the cover.
        if (item.getType() == 1) {
            holder.play(holder, item, listener, position);
        }
        // Hidden for every item once the cover and optional player are set up.
        holder.placeholder.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_production_detail, parent, false);
        return new ProductionViewHolder(view);
    }

    /**
     * Resume when the view comes on screen; this also hides the pause icon.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ProductionViewHolder) {
            ((ProductionViewHolder) holder).resume((ProductionViewHolder) holder);
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Pause when the view leaves the screen, so off-screen rows don't keep playing.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        if (holder instanceof ProductionViewHolder) {
            ((ProductionViewHolder) holder).pause((ProductionViewHolder) holder);
        }
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof ProductionViewHolder) {
            ((ProductionViewHolder) holder).release((ProductionViewHolder) holder);
        }
    }

    public class ProductionViewHolder extends RecyclerView.ViewHolder {
        ImageView placeholder;
        ImageView coverView;
        TXCloudVideoView videoView;
        TXVodPlayer player;
        ImageView pauseIcon;
        TXVodPlayer musicPlayer;

        public ProductionViewHolder(View view) {
            super(view);
            placeholder = view.findViewById(R.id.iv_place_holder);
            coverView = view.findViewById(R.id.iv_production_cover);
            videoView = view.findViewById(R.id.videoView);
            pauseIcon = view.findViewById(R.id.iv_pause);
        }

        private void bindCover(ProductionViewHolder holder, AiProductionInfo item) {
            String url = item.getCover();
            // Type 1 items prefer the standard cover when it has text.
            if (item.getType() == 1 && StringUtils2.hasText(item.getCoverStand())) {
                url = item.getCoverStand();
            }

            if (StringUtils2.isBlank(url)) {
                Glide.with(coverView).clear(coverView);
                return;
            }

            // Low-end devices decode the cover at a fixed 375x725 pixels.
            if (DeviceInfo.getInstance().isLowEndDevice()) {
                GlideImageLoader.loadWithOptions(coverView, url, new RequestOptions().override(375, 725));
            } else {
                GlideImageLoader.loadFitCenterRounded(coverView, url, 1);
            }
        }

        private void play(ProductionViewHolder holder, AiProductionInfo item, OnProductionClickListener listener, int position) {
            try {
                player = new TXVodPlayer(itemView.getContext());
                player.setRenderRotation(0);
                player.setRenderMode(1);
                player.setLoop(true);
                player.setAutoPlay(true);
                player.setMute(false);
                player.setPlayerView(videoView);

                // When a music track plays, the video is muted so only the music is heard. Low-end
                // devices skip the music and keep the video's own sound.
                if (StringUtils2.hasText(item.getMusicUrl()) && !DeviceInfo.getInstance().isLowEndDevice()) {
                    player.setMute(true);

                    musicPlayer = new TXVodPlayer(itemView.getContext());
                    musicPlayer.setLoop(true);
                    musicPlayer.setAutoPlay(true);
                    musicPlayer.setMute(false);

                    musicPlayer.startVodPlay(item.getMusicUrl());
                }

                // Without a video URL the player is still created and configured, but nothing
                // starts.
                if (StringUtils2.hasText(item.getVideoUrl())) {
                    player.startVodPlay(item.getVideoUrl());
                }

                // Autoplay would otherwise run while the view is off screen.
                // onViewAttachedToWindow resumes it later.
                if (!videoView.isAttachedToWindow()) {
                    holder.pause(holder);
                }

                videoView.setOnClickListener(v -> dispatchClick(listener, position, item, v));

                player.setVodListener(new ITXVodPlayListener() {
                    @Override
                    public void onPlayEvent(TXVodPlayer txVodPlayer, int eventId, Bundle param) {
                        try {
                            // progress event: restart the music track when the video loops back to the start
                            if (eventId == 2005) {
                                int pro = param.getInt("EVT_PLAY_PROGRESS_MS");
                                // A progress reading under 200 ms is treated as the loop restart.
                                // Several events inside that window will each seek the music to 0.
                                if (pro < 200) {
                                    if (musicPlayer != null) {
                                        musicPlayer.seek(0);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Wired only inside play() after the player is created, so player is non-null here. The
         * playing state is read at click time.
         */
        private void dispatchClick(OnProductionClickListener listener, int position, AiProductionInfo item, View view) {
            if (listener != null) {
                listener.onPlayClick(position, item, player.isPlaying());
            }
        }

        private void release(ProductionViewHolder holder) {
            if (player != null) {
                player.stopPlay(true);
                player.setVodListener(null);
                player = null;
            }

            if (videoView != null) {
                videoView.onDestroy();
            }

            if (musicPlayer != null) {
                musicPlayer.stopPlay(true);
                musicPlayer = null;
            }
        }

        private void resume(ProductionViewHolder holder) {
            if (videoView != null) {
                videoView.onResume();
            }

            if (player != null) {
                player.resume();
            }

            if (musicPlayer != null) {
                musicPlayer.resume();
            }

            if (pauseIcon != null) {
                pauseIcon.setVisibility(View.GONE);
            }
        }

        /**
         * The pause icon is shown only when a player exists, so image-only rows never show it.
         */
        private void pause(ProductionViewHolder holder) {
            if (pauseIcon != null && player != null) {
                pauseIcon.setVisibility(View.VISIBLE);
            }

            if (player != null) {
                player.pause();
            }

            if (videoView != null) {
                videoView.onPause();
            }

            if (musicPlayer != null) {
                musicPlayer.pause();
            }
        }
    }
}
