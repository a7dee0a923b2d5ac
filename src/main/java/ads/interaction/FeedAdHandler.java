package ads.interaction;

import android.app.Activity;

import com.android.photo.magic.api.model.entity.AdvertisConfigInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.ResponseInfo;

import ads.callback.AdCallback;
import adconfig.AdConfigManager;
import ads.NativeAdCache;
import api.log.ApiClient;
import app.ads.holder.AdRequest2;
import app.ads.holder.ItemListHolder;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息流广告
 */
public class FeedAdHandler implements AdCallback {
    public static final String TAG = "b";

    private Activity activity;
    private int showType;
    private ads.admob.NativeFeedAdHandler ttAd;
    private int index;
    private String adCode;
    /**
     * This list is never consumed; index walks it, so every startFeedLoad can retry from the first
     * code.
     */
    private List ads = new ArrayList();
    /**
     * Replaced by startFeedLoad when it is given a positive count.
     */
    private int maxCount = 3;//拉取的数量
    private boolean destroyed;

    public FeedAdHandler(Activity act, int type) {
        this.activity = act;
        this.showType = type;

        loadAdCodes();
    }

    private void loadAdCodes() {
        try {
            ads.clear();

            List<AdvertisConfigInfo> list = AdConfigManager.getInstance().getAdvertisConfigs();
            if (list != null && !list.isEmpty()) {
                for (AdvertisConfigInfo item : list) {
                    if (item.getShow_type() != showType) {
                        continue;
                    }
                    if (!StringUtils2.hasText(item.getValue())) {
                        continue;
                    }
                    String[] adCodeArrays = item.getValue().replace("|", ",").split(",");
                    for (String adCode : adCodeArrays) {
                        if (StringUtils2.hasText(adCode)) {
                            LogUtils.logDebug("neil", TAG + " -> code : " + adCode.trim());
                            // maxCount here is the value at construction; showNextAd overwrites it
                            // with setCount before each request.
                            ads.add(new AdRequest2(adCode.trim(), 1, -1, EnumAdType.TopOn.getValue(), showType, maxCount, item.isShow_confirm()));
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showNextAd() {
        try {
            // Past the last code the waterfall stops silently; no callback tells the caller that
            // every code failed.
            if (destroyed || index >= ads.size()) {
                return;
            }

            AdRequest2 info = (AdRequest2) ads.get(index);
            // Applies the latest count from startFeedLoad, e.g. startFeedLoad(5) makes each
            // request ask for 5 instead of the initial 3.
            info.setCount(maxCount);
            index++;

            loadTtAd(info);

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void loadTtAd(AdRequest2 info) {
        if (destroyed) {
            return;
        }

        adCode = info.getAdCode();
        LogUtils.logDebug("AdFeed", TAG + " -> loadTTAd -> adCode：" + adCode);

        ttAd = new ads.admob.NativeFeedAdHandler();
        ttAd.attachController(this);
        ttAd.loadNativeFeed(activity, info);
    }

    @Override
    public void onAdStartRequest(String adPlat) {
        LogUtils.logDebug("AdFeed", TAG + " -> onAdStartRequest -> 预加载信息流广告，" + adPlat + "-第" + index + "层");
    }

    @Override
    public void onAdClose(String adPlat, String adCode, boolean isVideoComplete, boolean isVideoStart) {
        LogUtils.logDebug("AdFeed", TAG + " -> onAdClose -> " + adPlat + "-第" + index + "层");
    }

    @Override
    public void onAdLoaded(String adPlat, String adCode) {

    }

    @Override
    public void onAdShow(String adPlat, String adCode, ResponseInfo mediationInfo) {
        LogUtils.logDebug("AdFeed", TAG + " -> onAdShow -> " + adPlat + "-第" + index + "层");
    }

    @Override
    public void onAdError(String adPlat, String adCode, String errCode, String errMsg) {
        if (destroyed) {
            return;
        }

        LogUtils.logDebug("AdFeed", TAG + " -> onError -> 预加载信息流广告失败，code：" + errCode + "，msg：" + errMsg + "，" + adPlat + "-第" + index + "层");
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_req")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", showType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(adPlat).getValue())
                .buildProperties("gromore", true)
                .buildProperties("adv_type", 4)
                .buildProperties("adv_status", 2)
                .buildProperties("failure_reason", errMsg)
        );

        // Only failures advance to the next code; a successful preload ends the waterfall.
        showNextAd();
    }

    @Override
    public void onAdPreload(String adPlat, String adCode, Object object) {
        preloadAd(adPlat, adCode, (ItemListHolder) object);
    }

    @Override
    public void onAdClick(String adPlat, String adCode) {
        LogUtils.logDebug("AdFeed", TAG + " -> onAdClick -> " + adPlat + "-第" + index + "层");
    }

    public boolean hasAd() {
        if (ads == null || ads.isEmpty()) {
            return false;
        }
        // The feed needs a positive limit, while the banner handler accepts any non-zero value.
        int idx = AdConfigManager.getInstance().getAvailableAdCount(showType);
        return idx > 0;
    }

    public void preloadAd(String adPlat, String adCode, ItemListHolder adInfo) {
        LogUtils.logDebug("AdFeed", TAG + " -> onAdPreload -> 预加载信息流广告成功：" + adPlat + "-第" + index + "层");
        try {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_req").buildProperties("adv_space_id", adCode).buildProperties("adv_space_type", showType).buildProperties("adv_plat_type", EnumAdType.valueOf(adPlat).getValue()).buildProperties("gromore", true).buildProperties("adv_type", 4).buildProperties("adv_status", 1));
            if (adInfo != null) {
                // Search-page feed ads go to a separate cache from every other feed type; null or
                // empty item lists are not cached.
                if (showType == EnumAdShowType.搜索页信息流.getValue()) {
                    if (adInfo.getItems() != null && !adInfo.getItems().isEmpty()) {
                        NativeAdCache.getInstance().addSearchFeedAds(adInfo.getItems());
                    }
                } else {
                    if (adInfo.getItems() != null && !adInfo.getItems().isEmpty()) {
                        NativeAdCache.getInstance().addFeedAds(adInfo.getItems());
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void startFeedLoad(int count) {
        if (!hasAd()) {
            return;
        }

        // Zero or negative counts keep the previous value.
        if (count > 0) {
            maxCount = count;
        }

        // Each call restarts from the first code, even if an earlier run is still waiting on a
        // callback.
        index = 0;
        showNextAd();
    }
}
