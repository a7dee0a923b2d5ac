package ads.callback;

/**
 * What a waterfall loader reports to the manager that caches its ad. T is the holder type of the
 * ready ad.
 */
public interface PreloadListener<T> {
    void onPreloadRequestAd();

    void onPreloadAdReady(T adHolder);

    /** A code has loaded, so the round of requests is over. */
    void onPreloadLoaded();

    void onPreloadAdShow();

    void onPreloadAdClose(boolean isRewardReached, boolean isVideoEnded);

    /** Every configured code failed. */
    void onPreloadAdNoMatch();
}
