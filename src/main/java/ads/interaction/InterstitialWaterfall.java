package ads.interaction;

import android.app.Activity;

import com.android.photo.magic.api.model.entity.AdvertisConfigInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayDeque;
import java.util.List;

import ads.admob.InterstitialAdHandler;
import ads.callback.AdCallback;
import ads.callback.PreloadListener;
import ads.callback.ShowListener;
import adconfig.AdConfigManager;
import api.log.ApiClient;
import app.ads.holder.AdRequest2;
import app.ads.holder.InterstitialAdHolder;
import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * Runs one interstitial placement as a waterfall. Codes are tried one at a time in config order
 * until one preloads. The instance is single-use: after release() every load path returns early,
 * and nothing clears the released flag.
 */
public class InterstitialWaterfall implements AdCallback {
    public static final String TAG = "c";
    private Activity activity;
    private InterstitialAdHandler adLoader;
    private ShowListener showListener;
    private PreloadListener preloadListener;

    private ArrayDeque pendingAds = new ArrayDeque();
    private boolean loading;
    private int adShowType;
    private int tierIndex;
    private boolean released;

    /**
     * Rebuilds the queue from the configs whose show type equals adShowType. A missing or empty
     * config list leaves the queue empty, so hasAvailableAd() is false. An exception mid-loop
     * keeps whatever was queued before it.
     */
    private void loadConfigs() {
        try {
            pendingAds.clear();

            List advertisConfigs = AdConfigManager.getInstance().getAdvertisConfigs();
            if (advertisConfigs == null || advertisConfigs.isEmpty()) {
                return;
            }

            // Each element must be an AdvertisConfigInfo, or the cast throws and the catch below
            // ends loading.
            for (AdvertisConfigInfo advertisConfigInfo : (List<AdvertisConfigInfo>) advertisConfigs) {
                // 根据广告位置获取广告信息
                if (advertisConfigInfo.getShow_type() == adShowType) {
                    String value = advertisConfigInfo.getValue();
                    if (StringUtils2.hasText(value)) {
                        // Both '|' and ',' separate codes. For example, "a|b,,c " yields a, b and
                        // c, because blank pieces are skipped and each code is trimmed.
                        value = value.replace("|", ",");
                        String[] codes = value.split(",");
                        for (String code : codes) {
                            if (!StringUtils2.hasText(code)) {
                                continue;
                            }

                            LogUtils.logDebug("neil", TAG + " -> code : " + code.trim());
                            AdRequest2 adRequest = new AdRequest2(code.trim(), 1, -1,
                                    EnumAdType.Admob.getValue(), adShowType, -1, advertisConfigInfo.isShow_confirm());
                            pendingAds.add(adRequest);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化控制器
     *
     * @param activity   当前页面
     * @param adShowType 广告位置
     */
    public InterstitialWaterfall(Activity activity, int adShowType) {
        this.activity = activity;
        this.adShowType = adShowType;

        loadConfigs();
    }

    /**
     * 初始化控制器
     *
     * @param activity       当前页面
     * @param adShowType     广告位置
     * @param preloadListener 广告加载回调
     */
    public InterstitialWaterfall(Activity activity, int adShowType, PreloadListener preloadListener) {
        this.activity = activity;
        this.adShowType = adShowType;
        this.preloadListener = preloadListener;

        loadConfigs();
    }

    /**
     * 初始化控制器
     *
     * @param activity       当前页面
     * @param adShowType     广告位置
     * @param showListener 广告加载回调
     */
    public InterstitialWaterfall(Activity activity, int adShowType, ShowListener showListener) {
        this.activity = activity;
        this.adShowType = adShowType;
        this.showListener = showListener;

        loadConfigs();
    }


    /**
     * 加载单个插屏广告位
     */
    private void loadAd(AdRequest2 ad) {
        if (released) {
            return;
        }

        //初始化
        adLoader = new InterstitialAdHandler();
        //绑定回调监听器
        adLoader.attachController(this);
        //加载插屏广告
        adLoader.loadInterstitial(activity, ad);
    }

    private void loadNextAd() {
        try {
            if (released) {
                return;
            }
            // pollFirst removes the code, so each code is tried at most once per instance. Once
            // the queue is drained, hasAvailableAd() stays false and startLoad() does nothing.
            AdRequest2 ad = (AdRequest2) pendingAds.pollFirst();
            if (ad != null) {
                // Incremented before loading, so logs count tiers from 1.
                tierIndex++;

                loadAd(ad);
            } else {
                LogUtils.logDebug("AdInteraction", TAG + " -> " + "策略完成，未加载成功插屏广告");

                // An exhausted queue is reported to whichever listener was supplied: the show
                // listener as an error, the preload listener as no match.
                if (showListener != null) {
                    showListener.onPreloadAdNoMatch();
                }

                if (preloadListener != null) {
                    preloadListener.onPreloadAdNoMatch();
                }
                tierIndex = 0;
                // Cleared here and on a successful load, so startLoad() can be called again.
                loading = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void reportLoaded(String message) {
    }

    /**
     * 广告请求回调
     *
     * @param adCode
     */
    @Override
    public void onAdStartRequest(String adCode) {
        // Once release() has run, start callbacks from a stale handler are ignored.
        if (released) {
            return;
        }
        if (showListener != null) {
            showListener.onPreloadRequestAd();
        }

        if (preloadListener != null) {
            preloadListener.onPreloadRequestAd();
        }

        LogUtils.logDebug("AdInteraction", TAG + " -> onAdStartRequest -> " + adCode + "-第" + tierIndex + "层");
    }

    /**
     * 关闭广告回调
     */
    @Override
    public void onAdClose(String platformName, String adCode, boolean isRewardReached, boolean isVideoEnded) {
        LogUtils.logDebug("AdInteraction", TAG + " -> onAdClose -> " + platformName);
        LogUtils.logDebug("AdInteraction", TAG + " -> adShowType -> " + adShowType);

        // platformName must be an EnumAdType constant name, because valueOf throws for any other
        // value.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_close")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", adShowType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(platformName).getValue())
                .buildProperties("gromore", true)
                .buildProperties("adv_type", 3));

        if (showListener != null) {
            showListener.onPreloadAdClose(isRewardReached, isVideoEnded);
        }

        if (preloadListener != null) {
            preloadListener.onPreloadAdClose(isRewardReached, isVideoEnded);
        }

        //广告关闭释放资源
        release();

    }

    /**
     * 广告加载成功回调
     *
     * @param adCode
     */
    @Override
    public void onAdLoaded(String platformName, String adCode) {
        loading = false;
        LogUtils.logDebug("AdInteraction", TAG + " -> onAdLoaded -> " + platformName + "，广告位代码：" + adCode);
        reportLoaded(platformName + "插屏广告加载成功，广告位代码：" + adCode);

        if (showListener != null) {
            showListener.onPreloadLoaded();
        }
        if (preloadListener != null) {
            preloadListener.onPreloadLoaded();
        }
    }

    /**
     * 广告展示回调
     *
     * @param adCode
     * @param responseInfo
     */
    @Override
    public void onAdShow(String platformName, String adCode, ResponseInfo responseInfo) {
        LogUtils.logDebug("AdInteraction", TAG + " -> onAdShow -> " + platformName + "-第" + tierIndex + "层");

        // 上报广告展示
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_show")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", adShowType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(platformName).getValue())
                .buildProperties("adv_type", 3));
        if (showListener != null) {
            showListener.onPreloadAdShow();
        }
        if (preloadListener != null) {
            preloadListener.onPreloadAdShow();
        }
    }

    /**
     * 广告请求失败
     *
     * @param adSource
     * @param adCode
     * @param errorCode
     * @param errorMsg
     */
    @Override
    public void onAdError(String adSource, String adCode, String errorCode, String errorMsg) {
        // A failure after release() must not start the next tier.
        if (released) {
            return;
        }

        LogUtils.logDebug("AdInteraction", TAG + " -> onError -> " + adSource + " code：" + errorCode + " msg：" + errorMsg + "-第" + tierIndex + "层");

        // 上报广告加载失败
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("adv_req")
                        .buildProperties("adv_space_id", adCode)
                        .buildProperties("adv_space_type", adShowType)
                        .buildProperties("adv_plat_type", EnumAdType.valueOf(adSource).getValue())
                        .buildProperties("adv_type", 3)
                        .buildProperties("adv_status", 2)
                        .buildProperties("adv_error_code", errorCode)
                        .buildProperties("failure_reason", errorMsg));

        // 继续下一层加载
        loadNextAd();
    }

    /**
     * 广告预加载成功
     *
     * @param adCode
     * @param adInfo
     */
    @Override
    public void onAdPreload(String platformName, String adCode, Object adInfo) {
        // adInfo must be an InterstitialAdHolder, or this cast throws before handlePreload's own
        // catch applies.
        handlePreload(platformName, adCode, (InterstitialAdHolder) adInfo);
    }

    /**
     * 广告点击
     *
     * @param adCode
     */
    @Override
    public void onAdClick(String platformName, String adCode) {
        LogUtils.logDebug("AdInteraction", TAG + " -> onAdClick -> " + platformName);
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_click")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", adShowType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(platformName).getValue())
                .buildProperties("adv_type", 3));

        if (showListener != null) {
            showListener.onAdClick();
        }
    }

    /**
     * 释放
     */
    public void release() {
        // After this, loadAd, loadNextAd, onAdStartRequest and onError all return early. The
        // handler is reset so it no longer holds this controller.
        try {
            activity = null;
            if (showListener != null) {
                showListener = null;
            }
            if (preloadListener != null) {
                preloadListener = null;
            }
            released = true;
            if (adLoader != null) {
                adLoader.reset();
                adLoader = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 当前是否有可用广告
     */
    public boolean hasAvailableAd() {
        if (pendingAds == null || pendingAds.isEmpty())
            return false;


        // Needs both a non-empty queue and a non-zero count from the config manager. Only zero
        // counts as unavailable here, not a negative count.
        int availableCount = AdConfigManager.getInstance().getAvailableAdCount(adShowType);
        return availableCount != 0;
    }

    /**
     * 处理预加载广告
     *
     * @param platformName
     * @param adCode
     * @param adInfo
     */
    public void handlePreload(String platformName, String adCode, InterstitialAdHolder adInfo) {
        try {
            LogUtils.logDebug("AdInteraction", TAG + " -> onAdPreload -> " + platformName + " code：" + adCode);

            // 上报广告加载成功
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_req")
                    .buildProperties("adv_space_id", adCode)
                    .buildProperties("adv_space_type", adShowType)
                    .buildProperties("adv_plat_type", EnumAdType.valueOf(platformName).getValue())
                    .buildProperties("gromore", true)
                    .buildProperties("adv_type", 3)
                    .buildProperties("adv_status", 1));

            // The show listener takes precedence over the preload listener. When neither is set,
            // the ad is shown here with the stored activity.
            if (showListener != null && adInfo != null) {
                showListener.onAdPreload(adInfo);
            } else if (preloadListener != null && adInfo != null) {
                preloadListener.onPreloadAdReady(adInfo);
            } else {
                //如果外界没有处理广告准备好了 内部处理,展示广告
                if (adInfo.getInterstitialAd() != null) {
                    adInfo.getInterstitialAd().show(activity);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始加载广告
     */
    public void startLoad() {
        // Prevents a second waterfall from starting while one is running.
        if (loading) {
            return;
        }

        // 没有可用广告时
        if (!hasAvailableAd()) {
            return;
        }
        loading = true;
        // Restarts the tier count for logging. The queue itself is not refilled.
        tierIndex = 0;

        // 开始请求
        loadNextAd();
    }
}
