package ads.interaction;

import android.app.Activity;

import com.android.photo.magic.api.model.entity.AdvertisConfigInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

import ads.admob.RewardedAdAdapter;
import ads.callback.AdCallback;
import ads.callback.PreloadListener;
import adconfig.AdConfigManager;
import api.log.ApiClient;
import app.ads.holder.AdRequest2;
import app.ads.holder.RewardedAdHolder;
import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * Rewarded waterfall over the codes configured for adSpaceType. Unlike the interstitial queue, the
 * list is not consumed, so each startLoad() walks it again from the first code.
 */
public class RewardWaterfall implements AdCallback {
    protected static final String TAG = "e";
    private Activity activity;
    private RewardedAdAdapter ttLoader;
    private PreloadListener listener;
    private List waterfallAds = new ArrayList();
    private int index;
    private boolean loading;
    private int adSpaceType;
    private String currentAdCode;

    public RewardWaterfall(Activity activity, PreloadListener listener, int adSpaceType)
    {
        this.activity = activity;
        this.listener = listener;
        this.adSpaceType = adSpaceType;
        loadConfigs();
    }

    /**
     * Same parsing rules as the interstitial variant: '|' and ',' both separate codes, blanks are
     * skipped, and codes are trimmed. Each code also carries the config's show_custom flag.
     */
    private void loadConfigs()
    {
        try {
            waterfallAds.clear();

            List advertisConfigs = AdConfigManager.getInstance().getAdvertisConfigs();
            if (advertisConfigs == null || advertisConfigs.isEmpty()) {
                return;
            }

            // A non-AdvertisConfigInfo element makes the cast throw, and the catch below stops
            // parsing.
            for (Object advertisConfig : advertisConfigs) {
                AdvertisConfigInfo advertisConfigInfo = (AdvertisConfigInfo) advertisConfig;
                // 根据广告位置获取广告信息
                if (advertisConfigInfo.getShow_type() == adSpaceType) {
                    String value = advertisConfigInfo.getValue();
                    if (StringUtils2.hasText(value)) {
                        value = value.replace("|", ",");
                        String[] codes = value.split(",");
                        for (String code : codes) {
                            if (!StringUtils2.hasText(code)) {
                                continue;
                            }

                            LogUtils.logDebug("neil", TAG + " -> code : " + code.trim());
                            waterfallAds.add(new AdRequest2(code.trim(), 1, -1,
                                    EnumAdType.TopOn.getValue(), adSpaceType, -1, advertisConfigInfo.isShow_confirm(), advertisConfigInfo.isShow_custom()));
                        }
                    }
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }


    private void loadNextAd()
    {
        try {
            // index is advanced before the load, so for a list of 3 codes, logs show tiers 1 to 3.
            if (index < waterfallAds.size()) {
                AdRequest2 ad = (AdRequest2) waterfallAds.get(index);
                index++;

                loadAdCode(ad);
            } else {
                LogUtils.logDebug("AdReward", TAG + " -> " + "loadAd -> 策略完成，未加载成功激励视频-第" + index + "层");
                loading = false;
                if (listener != null) {
                    listener.onPreloadAdNoMatch();
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    private void loadAdCode(AdRequest2 ad)
    {
        currentAdCode = ad.getAdCode();
        LogUtils.logDebug("AdReward", TAG + " -> loadTTAd -> adCode：" + currentAdCode);

        //加载激励广告
        ttLoader = new RewardedAdAdapter();
        ttLoader.attachController(this);
        ttLoader.loadRewardVideo(activity, ad);
    }

    /**
     * 广告请求回调
     * @param adCode
     */
    @Override
    public void onAdStartRequest(String adCode) {
        // This class has no release flag, so callbacks are always forwarded while a listener is
        // set.
        LogUtils.logDebug("AdReward", TAG + " -> onAdStartRequest -> 预加载激励视频，" + adCode + "-第" + index + "层");

        if (listener != null) {
            listener.onPreloadRequestAd();
        }
    }

    /**
     * 关闭广告回调
     */
    @Override
    public void onAdClose(String platformName, String adCode, boolean isRewardReached, boolean isVideoEnded) {
        LogUtils.logDebug("AdReward", TAG + " -> onAdClose -> " + platformName + "-第" + index + "层");

        // The completion status is 1 when the reward was reached and 2 otherwise. The ad type is
        // reported as 1 here, versus 3 for interstitials.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_close")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", adSpaceType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(platformName).getValue())
                .buildProperties("adv_type", 1)
                .buildProperties("adv_complete_status", isRewardReached ? 1 : 2));

        if (listener != null) {
            listener.onPreloadAdClose(isRewardReached, isVideoEnded);
        }
    }

    /**
     * 广告加载成功回调
     *
     * @param adCode
     */
    @Override
    public void onAdLoaded(String platformName, String adCode) {
        if (listener != null) {
            listener.onPreloadLoaded();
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
        LogUtils.logDebug("neil", TAG + " -> onAdShow -> " + platformName + "-第" + index + "层 广告位：" + adCode);
        if (responseInfo != null) {
            LogUtils.logDebug("neil", TAG + " -> onAdShow -> " + "getNetworkName " + responseInfo.getMediationAdapterClassName() + " 广告位：" + responseInfo.getResponseId());
        }

        // This report carries no platform type, so platformName is never passed to valueOf here.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_show")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", adSpaceType)
                .buildProperties("gromore", Boolean.valueOf(true))
                .buildProperties("adv_type", 1));

        if (listener != null) {
            listener.onPreloadAdShow();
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
        LogUtils.logDebug("AdReward", TAG + " -> onError -> 预加载激励视频失败，code："
                + errorCode + "，msg：" + errorMsg + "，"
                + adSource + "-第" + index + "层");

        // 上报广告加载失败
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_req")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", adSpaceType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(adSource).getValue())
                .buildProperties("gromore", Boolean.valueOf(true))
                .buildProperties("adv_type", 1)
                .buildProperties("adv_status", 2)
                .buildProperties("adv_error_code", errorCode)
                .buildProperties("failure_reason", errorMsg));

        // Moves to the next configured code. This repeats until one preloads or the list ends.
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
        // adInfo must be a RewardedAdHolder, or this cast throws.
        handlePreloadSuccess(platformName, adCode, (RewardedAdHolder) adInfo);
    }

    /**
     * 广告点击
     *
     * @param adCode
     */
    @Override
    public void onAdClick(String platformName, String adCode) {
        LogUtils.logDebug("neil", TAG + " -> onAdClick -> " + platformName + "-第" + index + "层 广告位：" + adCode);

        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_click")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", adSpaceType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(platformName).getValue())
                .buildProperties("gromore", Boolean.valueOf(true))
                .buildProperties("adv_type", 1));
    }

    /**
     * 当前是否有可用广告
     */
    public boolean hasAvailableAd()
    {
        if (waterfallAds == null || waterfallAds.isEmpty())
            return false;

        // Requires a strictly positive count, so zero or a negative value means nothing to load.
        int availableCount = AdConfigManager.getInstance().getAvailableAdCount(adSpaceType);
        return availableCount > 0;
    }

    /**
     * 处理预加载广告
     * @param platformName
     * @param adCode
     * @param rewardedAdHolder
     */
    public void handlePreloadSuccess(String platformName, String adCode, RewardedAdHolder rewardedAdHolder)
    {
        LogUtils.logDebug("AdReward", TAG + " -> onAdPreload -> 预加载激励视频成功："
                + platformName + "-第" + index + "层");

        // Cleared before reporting, so the listener may start a new load from its ready callback.
        loading = false;

        // 上报广告加载成功
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_req")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", adSpaceType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(platformName).getValue())
                .buildProperties("gromore", Boolean.valueOf(true))
                .buildProperties("adv_type", 1)
                .buildProperties("adv_status", 1));


        if (listener != null) {
            listener.onPreloadAdReady(rewardedAdHolder);
        }
    }

    public void startLoad(){
        // 没有可用广告时
        if (!hasAvailableAd()) {
            return;
        }

        if (loading) {
            return;
        }
        loading = true;
        // Resets to the first code so a new load always starts at the top of the list.
        index = 0;

        // 开始请求
        loadNextAd();
    }

}
