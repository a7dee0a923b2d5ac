package ads.interaction;

import android.app.Activity;
import android.widget.FrameLayout;

import com.android.photo.magic.api.model.entity.AdvertisConfigInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.ResponseInfo;

import ads.callback.AdCallback;
import ads.callback.AdResultListener;
import adconfig.AdConfigManager;
import api.log.ApiClient;
import app.ads.holder.AdRequest2;
import app.ads.holder.ClearableAdHolder;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Runs a banner waterfall: each configured ad code is tried in order, and a failed one moves on to
 * the next until one loads or the queue runs out.
 */
public class BannerAdHandler implements AdCallback {
    public static final String TAG = "a";

    private Activity activity;
    private int showType;
    private AdResultListener listener;
    /**
     * Holds AdRequest2 items in config order; showNextAd removes them with pollFirst, so each code
     * is used at most once per instance.
     */
    private ArrayDeque queue = new ArrayDeque();
    private int index;
    private boolean loading;
    private FrameLayout container;
    private ads.admob.BannerAdHandler bannerAd;
    private ClearableAdHolder preloadInfo;
    private boolean destroyed;

    public BannerAdHandler(Activity act, int type, FrameLayout container) {
        this.activity = act;
        this.showType = type;
        this.container = container;

        loadAdCodes();
    }

    /**
     * Only the constructor calls this, so the queue reflects the config as it was at construction
     * time.
     */
    private void loadAdCodes() {
        try {
            queue.clear();

            List<AdvertisConfigInfo> list = AdConfigManager.getInstance().getAdvertisConfigs();
            if (list != null && !list.isEmpty()) {
                for (AdvertisConfigInfo item : list) {
                    if (item.getShow_type() != showType) {
                        continue;
                    }
                    if (!StringUtils2.hasText(item.getValue())) {
                        continue;
                    }

                    // Both "|" and "," separate codes, e.g. "a|b,c" yields a, b and c; pieces
                    // failing hasText are dropped and the rest are trimmed.
                    String[] adCodeArrays = item.getValue().replace("|", ",").split(",");
                    for (String adCode : adCodeArrays) {
                        if (StringUtils2.hasText(adCode)) {
                            LogUtils.logDebug("neil", TAG + " -> code : " + adCode.trim());
                            queue.add(new AdRequest2(adCode.trim(), 1, -1, EnumAdType.Admob.getValue(), showType, -1, item.isShow_confirm()));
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
            if (destroyed) {
                return;
            }

            // An empty queue gives null here, which ends the run and clears loading so loadAd can
            // start again.
            AdRequest2 adInfo = (AdRequest2) queue.pollFirst();
            if (adInfo != null) {
                // Incremented before the request so callback logs count layers from 1.
                index++;
                showBanner(adInfo);
            } else {
                LogUtils.logDebug("AdBannerHandler", TAG + " -> 策略完成，未加载成功banner广告");
                index = 0;
                loading = false;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showBanner(AdRequest2 adInfo) {
        if (destroyed) {
            return;
        }

        // A fresh platform handler is made for every layer, with this object as its callback
        // target.
        bannerAd = new ads.admob.BannerAdHandler();
        bannerAd.attachController(this);
        bannerAd.setContainer(container);
        bannerAd.loadBanner(activity, adInfo);
    }

    private void logStatus(String status) {
    }


    @Override
    public void onAdStartRequest(String adPlat) {
        if (destroyed) {
            return;
        }
        LogUtils.logDebug("AdBannerHandler", TAG + " -> onAdStartRequest -> " + adPlat + "-第" + index + "层");
    }

    @Override
    public void onAdClose(String adPlat, String adCode, boolean isVideoComplete, boolean isVideoStart) {
        LogUtils.logDebug("AdBannerHandler", TAG + " -> onAdClose -> " + adPlat);
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_close")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", showType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(adPlat).getValue())
                .buildProperties("adv_type", 5)
        );

        // Closing ends this handler for good; the destroyed flag blocks any later layer.
        destroy();
    }

    @Override
    public void onAdLoaded(String adPlat, String adCode) {
        // Cleared on success so a later loadAd is not rejected as still loading.
        loading = false;

        LogUtils.logDebug("AdBannerHandler", TAG + " -> onAdLoaded -> " + adPlat + "，广告位代码：" + adCode);
        logStatus(adPlat + "banner广告加载成功，广告位代码：" + adCode);

        if (listener != null) {
            listener.onSuccess();
        }
    }

    @Override
    public void onAdShow(String adPlat, String adCode, ResponseInfo mediationInfo) {
        LogUtils.logDebug("AdBannerHandler", TAG + " -> onAdShow -> " + adPlat + "-第" + index + "层");
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_show")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", showType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(adPlat).getValue())
                .buildProperties("adv_type", 5)
        );
    }

    @Override
    public void onAdError(String adPlat, String adCode, String errCode, String errMsg) {
        if (destroyed) {
            return;
        }

        // The listener hears onError for every failed layer, not only the last one, so it can get
        // several errors before a later layer succeeds.
        if (listener != null) {
            listener.onError();
        }

        LogUtils.logDebug("AdBannerHandler", TAG + " -> onError -> " + adPlat + " code：" + errCode + " msg：" + errMsg + "-第" + index + "层");
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_req")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", showType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(adPlat).getValue())
                .buildProperties("adv_type", 5)
                .buildProperties("adv_status", 2)
                .buildProperties("adv_error_code", errCode)
                .buildProperties("failure_reason", errMsg)
        );

        // Moves to the next code; once the queue is empty this only resets index and loading.
        showNextAd();
    }

    @Override
    public void onAdPreload(String adPlat, String adCode, Object object) {
        preloadAd(adPlat, adCode, (ClearableAdHolder) object);

    }

    @Override
    public void onAdClick(String adPlat, String adCode) {
        LogUtils.logDebug("AdBannerHandler", TAG + " -> onAdClick -> " + adPlat);
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_click")
                .buildProperties("adv_space_id", adCode)
                .buildProperties("adv_space_type", showType)
                .buildProperties("adv_plat_type", EnumAdType.valueOf(adPlat).getValue())
                .buildProperties("gromore", true)
                .buildProperties("adv_type", 3)
        );
    }

    public void destroy() {
        try {
            // destroyed is checked by showNextAd, showBanner and onAdError, so callbacks arriving
            // after this point start no new request.
            activity = null;
            destroyed = true;

            if (bannerAd != null) {
                bannerAd.reset();
                bannerAd = null;
            }

            if (preloadInfo != null) {
                preloadInfo.clearAd();
                preloadInfo = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The queue is drained by pollFirst, so this stays false after a run that used up every code.
     * A show limit of 0 disables the type; any other value, negative included, allows loading.
     */
    public boolean hasAd() {
        if (queue == null || queue.isEmpty()) {
            return false;
        }

        int idx = AdConfigManager.getInstance().getAvailableAdCount(showType);
        return idx != 0;
    }

    public void preloadAd(String adPlat, String adCode, ClearableAdHolder adInfo) {
        try {
            LogUtils.logDebug("AdBannerHandler", TAG + " -> onAdPreload -> " + adPlat + " code：" + adCode);
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_req")
                    .buildProperties("adv_space_id", adCode)
                    .buildProperties("adv_space_type", showType)
                    .buildProperties("adv_plat_type", EnumAdType.valueOf(adPlat).getValue())
                    .buildProperties("adv_type", 5)
                    .buildProperties("adv_status", 1)
            );
            // Kept so destroy can clear the preloaded ad.
            preloadInfo = adInfo;
        } catch (Throwable e) {
            e.printStackTrace();

        }
    }

    public void loadAd(AdResultListener listener) {
        this.listener = listener;
        // A call made while a run is still in progress takes the else branch and reports an error
        // instead of starting a second run.
        if (!loading && hasAd()) {
            loading = true;
            index = 0;
            showNextAd();
        } else {
            LogUtils.logDebug("neil", "111111");
            this.listener.onError();
        }
    }

}
