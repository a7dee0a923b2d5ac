package ads.interaction;

import android.app.Activity;
import android.os.SystemClock;

import com.android.photo.magic.enums.EnumAdShowType;

import ads.callback.PreloadListener;
import adcallback.RewardAdCallback;
import ads.callback.ShowListener;
import app.ads.holder.InterstitialAdHolder;
import app.util2.LogUtils;

/**
 * Process-wide singleton that caches one preloaded ad for the current show type. It receives the
 * waterfall's preload callbacks.
 */
public class RewardAdManager implements PreloadListener {
    private InterstitialAdHolder rewardAd;
    private InterstitialWaterfall waterfall;
    public static final String TAG = "d";
    private static RewardAdManager instance = new RewardAdManager();
    /**
     * 20 × 60 × 1000 = 1,200,000 ms, so a cached ad is treated as stale after 20 minutes.
     */
    private long expireMillis = 20 * 60 * 1000;
    private boolean requesting;

    private long requestTime;
    private long loadTime;
    private int adShowType;
    private Activity activity;
    private RewardAdCallback callback;

    // 标记广告就绪后是否自动展示
    private boolean needShow;

    private boolean noMatch;
    private ShowListener showListener;

    public static RewardAdManager getInstance() {
        return instance;
    }

    @Override
    public void onPreloadRequestAd() {
        LogUtils.logDebug("AdInteraction", TAG + " -> onPreloadRequestAd");
    }

    @Override
    public void onPreloadAdReady(Object object) {
        handlePreloadReady((InterstitialAdHolder) object);
    }

    @Override
    public void onPreloadAdShow() {
        LogUtils.logDebug("AdInteraction", TAG + " -> onPreloadAdShow");

    }

    @Override
    public void onPreloadLoaded() {
        requesting = false;
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
        // expiry checks are not skewed by clock edits.
        loadTime = SystemClock.elapsedRealtime();

    }

    @Override
    public void onPreloadAdNoMatch() {
        LogUtils.logDebug("AdInteraction", TAG + " -> onPreloadAdNoMatch");

        requesting = false;
        noMatch = true;

        //如果正在加载广告，通知调用方广告获取失败了
        if (needShow) {
            needShow = false;

            if (callback != null) {
                callback.onAdClose(false, false);
            }

            if (showListener != null) {
                showListener.onPreloadAdClose(false, false);
            }
        }
    }

    @Override
    public void onPreloadAdClose(boolean isRewardReached, boolean isVideoEnded) {
        LogUtils.logDebug("AdInteraction", TAG + " -> onPreloadAdClose");

        // 清除
        if (rewardAd != null) {
            rewardAd.clearAd();
            rewardAd = null;
        }

        if (callback != null) {
            callback.onAdClose(true, isVideoEnded);
            // Callback and listener are one-shot. Each is cleared after its close is delivered.
            callback = null;
        }

        if (showListener != null) {
            showListener.onPreloadAdClose(true, isVideoEnded);
            showListener = null;
        }

        requesting = false;
        activity = null;
    }

    /**
     * Stores the holder even when it is null. Any ad already cached is replaced without clearAd().
     */
    public void handlePreloadReady(InterstitialAdHolder adInfo) {
        try {
            LogUtils.logDebug("AdInteraction", TAG + " -> onPreloadAdReady");
            requesting = false;
            loadTime = SystemClock.elapsedRealtime();

            rewardAd = adInfo;
            LogUtils.logDebug("AdInteraction", TAG + " -> onPreloadAdReady rewardAd : " + rewardAd);
            if (rewardAd != null) {
                expireMillis = 20 * 60 * 1000;

                LogUtils.logDebug("AdInteraction", TAG + " -> onPreloadAdReady needShow : " + needShow);
                // 自动展示广告
                if (needShow) {
                    // Reset before showing so a later ready event does not show a second ad.
                    needShow = false;

                    if (adInfo.getInterstitialAd() != null) {
                        adInfo.getInterstitialAd().show(activity);
                        //展示完手动置空
                        adInfo.setInterstitialAd(null);
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    /**
     * 请求激励视频
     */
    public void requestRewardAd(Activity act, int adShowType) {
        try {
            LogUtils.logDebug("AdInteraction", TAG + " -> requestRewardAd -> adShowType: " + EnumAdShowType.fromValue(adShowType).name());
            this.activity = act;

            // 请求中
            if (requesting && adShowType == this.adShowType) {
                // 超过10秒则重新请求
                if (SystemClock.elapsedRealtime() - requestTime < 10 * 1000) {
                    return;
                }
            }

            requestTime = SystemClock.elapsedRealtime();
            this.adShowType = adShowType;

            // 检查缓存
            LogUtils.logDebug("AdInteraction", TAG + " -> requestRewardAd -> 是否已缓存视频：" + (rewardAd != null));
            if (rewardAd != null) {
                // 检查广告是否过期
                boolean isExpired = SystemClock.elapsedRealtime() - loadTime > expireMillis;
                LogUtils.logDebug("AdInteraction", TAG + " -> requestRewardAd -> 缓存视频是否过期：" + isExpired);

                if (!isExpired) {
                    // 不必重新请求
                    return;
                }

                // 过期了，直接丢弃重新请求
                rewardAd.clearAd();
                rewardAd = null;
            }

            // 缓存中无有效广告，开始请求
            needShow = false;
            requesting = true;
            noMatch = false;
            // Each request builds a fresh waterfall with this manager as its preload listener.
            waterfall = new InterstitialWaterfall(act, adShowType, RewardAdManager.this);
            waterfall.startLoad();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * needShow stays true when there is no usable ad, so an ad that becomes ready later is shown
     * automatically by handlePreloadReady. This method starts no request itself.
     */
    public void showCachedRewardAd(Activity act) {
        try {
            this.activity = act;

            // 标记需要自动展示
            needShow = true;

            // 判断是否过期
            boolean isExpired = SystemClock.elapsedRealtime() - loadTime > expireMillis;
            LogUtils.logDebug("AdInteraction", TAG + " -> showRewardAd -> 是否过期：" + isExpired);

            // 检查缓存中是否有可用的广告
            if (rewardAd != null && !isExpired) {
                if (rewardAd.getInterstitialAd() != null) {
                    // 有广告可直接展示
                    needShow = false;
                    rewardAd.getInterstitialAd().show(act);
                    //展示完手动置空
                    rewardAd.setInterstitialAd(null);
                } else {
                    rewardAd = null;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }


    public void showRewardAdWithCallback(Activity act, RewardAdCallback callback) {
        try {
            this.activity = act;

            // 标记需要自动展示
            needShow = true;
            this.callback = callback;

            // 判断是否过期
            boolean isExpired = SystemClock.elapsedRealtime() - loadTime > expireMillis;
            LogUtils.logDebug("AdInteraction", TAG + " -> showRewardAd -> 是否过期：" + isExpired);

            // 检查缓存中是否有可用的广告
            if (rewardAd != null && !isExpired) {
                if (rewardAd.getInterstitialAd() != null) {
                    // 有广告可直接展示
                    rewardAd.getInterstitialAd().show(act);
                    //展示完手动置空
                    rewardAd.setInterstitialAd(null);
                } else {
                    rewardAd = null;
                    if (this.callback != null) {
                        LogUtils.logDebug("AdInteraction", TAG + " -> onError");
                        this.callback.onError();
                    }
                }
            } else {
                if (this.callback != null) {
                    this.callback.onError();
                }
            }

            // Unlike showCachedRewardAd, there is no deferred show. A missing or expired ad is
            // reported through onError immediately.
            needShow = false;
        } catch (Throwable e) {
            // The callback also hears about unexpected exceptions, so the caller is never left
            // waiting.
            if (this.callback != null) {
                this.callback.onError();
            }
            e.printStackTrace();
        }
    }

    public void showRewardAdWithListener(Activity act, ShowListener listener) {
        try {
            this.activity = act;

            // 标记需要自动展示
            needShow = true;
            this.showListener = listener;

            // 判断是否过期
            boolean isExpired = SystemClock.elapsedRealtime() - loadTime > expireMillis;
            LogUtils.logDebug("AdInteraction", TAG + " -> showRewardAd -> 是否过期：" + isExpired);

            // 检查缓存中是否有可用的广告
            if (rewardAd != null && !isExpired) {
                if (rewardAd.getInterstitialAd() != null) {
                    // 有广告可直接展示
                    rewardAd.getInterstitialAd().show(act);
                    //展示完手动置空
                    rewardAd.setInterstitialAd(null);
                } else {
                    rewardAd = null;

                    if (this.showListener != null) {
                        LogUtils.logDebug("AdInteraction", TAG + " -> onError");
                        this.showListener.onPreloadAdNoMatch();
                    }
                }
            } else {
                if (this.showListener != null) {
                    LogUtils.logDebug("AdInteraction", TAG + " -> onError");
                    this.showListener.onPreloadAdNoMatch();
                }
            }

            // Same rule as the callback variant: no deferred show once this method returns.
            needShow = false;
        } catch (Throwable e) {
            if (this.showListener != null) {
                this.showListener.onPreloadAdNoMatch();
            }
            e.printStackTrace();
        }
    }


}
