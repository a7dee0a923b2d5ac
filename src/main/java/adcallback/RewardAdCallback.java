package adcallback;

/** What the caller of a rewarded (or unlock) ad learns. */
public interface RewardAdCallback {
    void onAdShow();

    void onAdClose(boolean isRewardReached, boolean isVideoEnded);

    void onError();
}
