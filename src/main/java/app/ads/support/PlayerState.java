package app.ads.support;

/**
 * Read-only snapshot that every listener callback receives.
 */
public interface PlayerState {
    boolean isPlaying();

    boolean isFinished();

    boolean isBuffering();

    boolean isPrepared();

    boolean isMuted();

    boolean isLooping();

    int getDuration();

    int getPosition();

    /**
     * Each callback carries the PlayerState it concerns, so one listener can serve several
     * players.
     */
    interface PlayerStateListener {
        void onStart(PlayerState state);

        void onStop(PlayerState state);

        void onPause(PlayerState state);

        void onSeek(PlayerState state, int position);

        void onComplete(PlayerState state);

        void onStateChange(PlayerState state, com.bykv.vk.openvk.zmn.zmn.zmn.zn.b_2 playerState);

        void onLoopChange(PlayerState state, boolean loop);

        void onProgress(PlayerState state, int progress);

        void onBuffer(PlayerState state, int percent, int total);

        void onSizeChange(PlayerState state, int videoWidth, int videoHeight, int videoType);

        void onTimeUpdate(PlayerState state, long position);

        void onRangeUpdate(PlayerState state, long duration, long total);

        void onFinish(PlayerState state);
    }
}
