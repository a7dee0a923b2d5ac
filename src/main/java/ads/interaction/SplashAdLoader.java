package ads.interaction;

import android.app.Activity;

import com.android.photo.magic.api.model.entity.AdvertisConfigInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.ResponseInfo;

import java.util.ArrayDeque;
import java.util.List;

import ads.admob.AppOpenAdAdapter;
import adconfig.AdConfigManager;
import ads.callback.AdCallback;
import ads.callback.ShowListener;
import api.log.ApiClient;
import app.ads.holder.AdRequest2;
import app.ads.holder.AppOpenAdHolder;
import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * 广告加载器，按照配置循环加载广告，有一家成功为止
 */

public class SplashAdLoader implements AdCallback<AppOpenAdHolder> {
    private ShowListener listener;
    private Activity activity;
    private AppOpenAdAdapter currentAd;
    private boolean loading;
    private boolean stopped;
    private int sourceIndex;
    private int showType;

    /**
     * The deque holds only AdRequest2 entries, which loadNextAd relies on when it casts them.
     */
    private ArrayDeque adQueue = new ArrayDeque();

    public SplashAdLoader(Activity activity, ShowListener listener,int type ){
        this.activity = activity;
        this.listener = listener;
        showType = type;
        // The config is read once per loader. Units tried and consumed are not restored, so
        // calling start again after exhaustion reports no match immediately.
        loadConfig();
    }

    /**
     * 加载广告策略配置
     */
    private void loadConfig() {
        try {
            adQueue.clear();
            List<AdvertisConfigInfo> configList = AdConfigManager.getInstance().getAdvertisConfigs();
            if (configList != null && !configList.isEmpty()) {
                for (AdvertisConfigInfo info : configList) {
                        // Only configs for this loader's show type that have a non-blank value
                        // contribute units.
                        if (info.getShow_type() == showType
                                && StringUtils2.hasText(info.getValue())
                        ) {
                            // The value may mix "|" and "," as separators. For example, "a|b, c"
                            // yields three requests a, b, c in that order. Blank pieces are
                            // skipped and ids are trimmed.
                            String[] ids = info.getValue().replace("|",",").split(",");
                            for (String id : ids) {
                                if (StringUtils2.hasText(id)) {
                                    LogUtils.logDebug("alex", "AdSplash -> code : " +id.trim());
                                    adQueue.add(new AdRequest2(id.trim(), 1, -1, EnumAdType.TopOn.getValue(), showType, -1,
                                            info.isShow_confirm(),info.isShow_custom()));
                                }
                            }
                        }
                }
            }
            // If no usable config exists, a single default unit is queued, so start always has at
            // least one attempt.
            if (adQueue.isEmpty()) {
                adQueue.add(new AdRequest2("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", 1, -1,
                        EnumAdType.TopOn.getValue(),showType,-1,true));
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    public void start() {
        // A second start while a round is in progress is ignored.
        if(loading)return;
        loading = true;
        sourceIndex = 0;
        loadNextAd();
    }

    /**
     * 加载下一个广告
     */
    private void loadNextAd() {
        try {
            if (stopped) {
                return;
            }
            AdRequest2 ad = (AdRequest2) adQueue.pollFirst();
            if (ad!=null){
                // sourceIndex counts attempts from 1. It is used only as the layer number in log
                // lines.
                sourceIndex ++;
                showAd(ad);
            } else {
                LogUtils.logDebug("magic","AdSplash -> 策略完成，未加载成功开屏广告");
                if (listener != null) {
                    // All units have failed. The listener gets exactly one no-match and the loader
                    // can be started again.
                    listener.onPreloadAdNoMatch();
                }
                sourceIndex = 0;
                loading = false;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 加载指定广告
     * @param ad 广告请求信息
     */
    private void showAd(AdRequest2 ad) {
        if(stopped)return;
        // Each attempt gets a fresh adapter bound to this loader, so callbacks from it re-enter
        // this class.
        currentAd =  new AppOpenAdAdapter();
        currentAd.attachController(this);
        currentAd.loadSplashAd(activity, ad);
    }

    private void logEvent(String msg) {
    }

    @Override
    public void onAdStartRequest(String partner) {
        if (stopped)return;
        LogUtils.logDebug("alex", "AdSplash -> onAdStartRequest -> " + partner + "-第" + sourceIndex + "层");
        if (listener != null) {
            listener.onPreloadRequestAd();
        }
    }

    @Override
    public void onAdPreload(String partner, String id, AppOpenAdHolder ad) {
        // This is logged as a request with adv_status 1. The holder reaches the listener only when
        // it is non-null.
        if (!stopped) {
            LogUtils.logDebug("magic", "AdSplash -> onAdPreLoad -> " + partner);
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_req")
                    .buildProperties("adv_space_id",id)
                    .buildProperties("adv_space_type",showType)
                    .buildProperties("adv_plat_type",EnumAdType.valueOf(partner).getValue())
                    .buildProperties("gromore",true)
                    .buildProperties("adv_type",2)
                    .buildProperties("adv_status", 1)
            );
            if (listener != null) {
                if (ad != null) {
                    listener.onPreloadAdReady(ad);
                }
            }
        }
    }

    @Override
    public void onAdLoaded(String partner, String id) {
        // onAdLoaded only ends the loading state. The ad itself is handed over through
        // onAdPreLoaded.
        loading = false;
        LogUtils.logDebug("magic", "AdSplash -> onAdLoaded -> " + partner+"，广告位代码："+id);
        logEvent(partner+"开屏广告加载成功，广告位代码："+id);
        if (listener != null) {
            listener.onPreloadLoaded();
        }
    }

    @Override
    public void onAdShow(String partner, String adName, ResponseInfo responseInfo) {
        LogUtils.logDebug("alex", "AdSplash -> onAdShow -> " + partner + "-第" + sourceIndex + "层 广告位：" + adName);
        if(responseInfo!=null){
            LogUtils.logDebug("alex", "AdSplash -> onAdShow -> getNetworkName " + responseInfo.getMediationAdapterClassName() + " 广告位：" + responseInfo.getResponseId());
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_show")
                .buildProperties("adv_space_id",adName)
                .buildProperties("adv_space_type",showType)
                .buildProperties("adv_type",2)
        );
        if (listener != null) {
            listener.onPreloadAdShow();
        }
    }

    @Override
    public void onAdClick(String partner, String adName ) {
        LogUtils.logDebug("alex", "AdSplash -> onAdClick -> " + partner + "-第" + sourceIndex + "层 广告位：" + adName);
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_click")
                .buildProperties("adv_space_id",adName)
                .buildProperties("adv_space_type",showType)
                .buildProperties("adv_plat_type",EnumAdType.valueOf(partner).getValue())
                .buildProperties("gromore",true)
                .buildProperties("adv_type",2)
        );
        if (listener != null) {
            listener.onAdClick();
        }
    }

    /**
     * The failure is logged with adv_status 2, and then the next unit is tried. This callback is
     * what drives the waterfall forward.
     */
    @Override
    public void onAdError(String partner,String id, String code, String msg) {
        if (stopped) {
            return;
        }
        LogUtils.logDebug("alex", "AdSplash -> onError -> " + partner+ " code："+code+ " msg："+msg + "-第" + sourceIndex + "层");

        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_req")
                .buildProperties("adv_space_id",id)
                .buildProperties("adv_space_type",showType)
                .buildProperties("adv_plat_type",EnumAdType.valueOf(partner).getValue())
                .buildProperties("gromore",true)
                .buildProperties("adv_type",2)
                .buildProperties("adv_status", 2)
                .buildProperties("adv_error_code",code)
                .buildProperties("failure_reason",msg)
        );
        // Once the queue is empty, this call ends the round with onPreloadAdNoMatch.
        loadNextAd();
    }

    @Override
    public void onAdClose(String partner,String id, boolean success, boolean firstShow) {
        LogUtils.logDebug("magic", "AdSplash -> onAdClose -> " + partner);
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("adv_close")
                .buildProperties("adv_space_id",id)
                .buildProperties("adv_space_type",showType)
                .buildProperties("adv_plat_type",EnumAdType.valueOf(partner).getValue())
                .buildProperties("gromore",true)
                .buildProperties("adv_type",2)
        );
        if (listener != null) {
            listener.onPreloadAdClose(success, firstShow);
        }
    }
}
