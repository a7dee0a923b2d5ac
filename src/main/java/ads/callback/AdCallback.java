package ads.callback;

import com.google.android.gms.ads.ResponseInfo;

/**
 * What a platform ad handler reports to the loader that drives it. T is the holder type the loaded
 * ad arrives in (AppOpenAdHolder, InterstitialAdHolder, ...).
 */
public interface AdCallback<T> {
    void onAdStartRequest(String platformName);

    /** The ad is loaded, wrapped in its holder. */
    void onAdPreload(String platformName, String adCode, T adHolder);

    /** Sent after onAdPreload: loading of this code is over. */
    void onAdLoaded(String platformName, String adCode);

    void onAdShow(String platformName, String adCode, ResponseInfo responseInfo);

    void onAdClick(String platformName, String adCode);

    void onAdClose(String platformName, String adCode, boolean isRewardReached, boolean isVideoEnded);

    void onAdError(String platformName, String adCode, String errorCode, String errorMsg);
}
