// Stand-in for the Tencent LiteAV player SDK (com.tencent.rtmp, not served, native): decodes nothing; it keeps a play clock and reports prepared, begin, progress and end events on the main thread.
package com.tencent.rtmp;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {

    private static final long PROGRESS_INTERVAL_MS = 500;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ITXVodPlayListener listener;
    private TXCloudVideoView playerView;
    private boolean autoPlay = true;
    private boolean loop;
    private boolean mute;
    private boolean playing;
    private boolean prepared;
    private String url;
    private long durationMs;
    private long positionMs;
    private long clockStart;

    private final Runnable tick = this::onTick;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    public void setPlayerView(TXCloudVideoView view) {
        this.playerView = view;
    }

    /** Where the frames would be drawn (a wallpaper's GL texture); this stand-in draws none. */
    public void setSurface(android.view.Surface surface) {
    }

    /**
     * Ignored here, while the LiteAV player scales its picture by the chosen mode.
     */
    public void setRenderMode(int mode) {
    }

    /**
     * Ignored here, while the LiteAV player rotates its picture by this value.
     */
    public void setRenderRotation(int rotation) {
    }

    public boolean enableHardwareDecode(boolean enable) {
        return enable;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    /** Returns 0 when the source was accepted, -1 for an empty one. */
    public int startVodPlay(String playUrl) {
        stopPlay(false);
        if (playUrl == null || playUrl.isEmpty()) {
            return -1;
        }
        url = playUrl;
        durationMs = readDuration(playUrl);
        positionMs = 0;
        handler.post(() -> {
            if (!playUrl.equals(url)) {
                return;
            }
            prepared = true;
            fire(TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED);
            if (autoPlay) {
                resume();
            }
        });
        return 0;
    }

    public int stopPlay(boolean clearLastFrame) {
        handler.removeCallbacks(tick);
        playing = false;
        prepared = false;
        url = null;
        positionMs = 0;
        return 0;
    }

    public void pause() {
        if (playing) {
            positionMs = currentMs();
            playing = false;
            handler.removeCallbacks(tick);
        }
    }

    public void resume() {
        if (!prepared || playing) {
            return;
        }
        playing = true;
        clockStart = SystemClock.uptimeMillis();
        fire(TXLiveConstants.PLAY_EVT_PLAY_BEGIN);
        handler.post(tick);
    }

    public boolean isPlaying() {
        return playing;
    }

    /** Moves the play clock to the given second. */
    public void seek(float seconds) {
        positionMs = Math.max(0, (long) (seconds * 1000));
        if (durationMs > 0) {
            positionMs = Math.min(positionMs, durationMs);
        }
        clockStart = SystemClock.uptimeMillis();
    }

    public float getCurrentPlaybackTime() {
        return currentMs() / 1000f;
    }

    private long currentMs() {
        return playing ? positionMs + SystemClock.uptimeMillis() - clockStart : positionMs;
    }

    private void onTick() {
        if (!playing) {
            return;
        }
        long now = currentMs();
        // A source whose metadata gives no duration leaves durationMs at 0. The first tick then
        // reports progress 0 and the end, and looping is off for it, whereas the LiteAV player
        // plays such a stream itself.
        if (now >= durationMs) {
            positionMs = durationMs;
            clockStart = SystemClock.uptimeMillis();
            fireProgress();
            fire(TXLiveConstants.PLAY_EVT_PLAY_END);
            if (loop && durationMs > 0) {
                positionMs = 0;
                clockStart = SystemClock.uptimeMillis();
                handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
            } else {
                playing = false;
            }
            return;
        }
        fireProgress();
        handler.postDelayed(tick, PROGRESS_INTERVAL_MS);
    }

    private void fireProgress() {
        Bundle param = new Bundle();
        param.putInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS, (int) currentMs());
        param.putInt(TXLiveConstants.EVT_PLAY_DURATION_MS, (int) durationMs);
        if (listener != null) {
            listener.onPlayEvent(this, TXLiveConstants.PLAY_EVT_PLAY_PROGRESS, param);
        }
    }

    private void fire(int event) {
        if (listener != null) {
            listener.onPlayEvent(this, event, new Bundle());
        }
    }

    /** The source's duration as its metadata gives it; 0 when it has none that can be read. */
    private long readDuration(String playUrl) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (playUrl.startsWith("http://") || playUrl.startsWith("https://")) {
                retriever.setDataSource(playUrl, new java.util.HashMap<>());
            } else {
                retriever.setDataSource(playUrl);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? 0 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
