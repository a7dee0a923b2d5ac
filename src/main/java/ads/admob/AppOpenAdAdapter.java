package ads.admob;

import android.app.Activity;

import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads.holder.AdRequest2;
import app.ads.holder.AppOpenAdHolder;
import app.util2.DisplayUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import ads.callback.AdCallback;
import ui.view.BaseSplashView;

/**
 * ClassName  AppOpenAdAdapter
 * Description Admob开屏广告适配器
 */
public class AppOpenAdAdapter extends BaseSplashView {

    // 广告标识
    private final String adTypeName;
    // 广告位代码
    private String placementId;
    /**
     * Cleared on dismissal and on a show failure, so an ad that was already shown is not offered
     * again.
     */
    private AppOpenAd appOpenAd; // 开屏广告对象
    private AppOpenAdHolder adData; // 开屏广告数据对象

    public AppOpenAdAdapter() {
        adTypeName = EnumAdType.Admob.name();
    }

    /**
     * 开始加载开屏广告
     */
    public void loadSplashAd(Activity activity, AdRequest2 entry) {
        try {
            // A closed adapter, a null entry or a blank placement id makes this a no-op with no
            // callback.
            if (!closed && entry != null && StringUtils2.hasText(entry.getAdCode())) {
                LogUtils.logDebug("jdoe", tag + " -> 开始加载" + adTypeName + "开屏广告，广告位代码：" + entry.getAdCode());
                this.activity = activity;
                placementId = entry.getAdCode();
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(activity, placementId, request, new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd appOpenAd) {
                        super.onAdLoaded(appOpenAd);
                        LogUtils.logDebug("jdoe", tag + " -> onAdLoaded");
                        // Loads that finish after close are dropped without storing the ad or
                        // notifying the controller.
                        if (!closed) {
                            AppOpenAdAdapter.this.appOpenAd = appOpenAd;
                            AppOpenAdAdapter.this.appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    super.onAdClicked();
                                    LogUtils.logDebug("jdoe", tag + " -> onAdClicked -> Admob开屏广告");
                                    if (controller != null) {
                                        controller.onAdClick(adTypeName, placementId);
                                    }
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    super.onAdDismissedFullScreenContent();
                                    LogUtils.logDebug("jdoe", tag + " -> onAdDismissedFullScreenContent -> Admob开屏广告");
                                    AppOpenAdAdapter.this.appOpenAd = null;
                                    if (controller != null) {
                                        // A dismissed splash always reports the reward flag as
                                        // true.
                                        controller.onAdClose(adTypeName, placementId, true, true);
                                    }
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    super.onAdFailedToShowFullScreenContent(adError);
                                    LogUtils.logDebug("jdoe", tag + " -> onAdFailedToShowFullScreenContent -> Admob开屏广告");
                                    // A show failure only clears the ad; the controller receives
                                    // no error here.
                                    AppOpenAdAdapter.this.appOpenAd = null;
                                }

                                @Override
                                public void onAdImpression() {
                                    super.onAdImpression();
                                    LogUtils.logDebug("jdoe", tag + " -> onAdImpression -> Admob开屏广告");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    super.onAdShowedFullScreenContent();
                                    LogUtils.logDebug("jdoe", tag + " -> onAdShowedFullScreenContent -> Admob开屏广告");
                                    if (controller != null) {
                                        controller.onAdShow(adTypeName, placementId, AppOpenAdAdapter.this.appOpenAd.getResponseInfo());
                                    }
                                }
                            });
                            LogUtils.logDebug("jdoe", tag + " -> onSplashAdLoad -> TopOn开屏广告");
                            // The holder wraps the same loaded ad that was stored in the field
                            // above.
                            adData = new AppOpenAdHolder(EnumAdType.Admob.getValue(), appOpenAd);
                            if (controller != null) {
                                controller.onAdPreload(adTypeName, placementId, adData);
                                controller.onAdLoaded(adTypeName, placementId);
                            }
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        LogUtils.logDebug("jdoe", tag + " -> onAdFailedToLoad : " + loadAdError.getMessage());
                        LogUtils.logDebug("jdoe", tag + " -> onAdFailedToLoad : " + loadAdError.toString());
                        // Load failures that arrive after close are not reported.
                        if (!closed && controller != null) {
                            controller.onAdError(adTypeName, placementId, loadAdError.getCode() + "", loadAdError.getMessage());
                        }
                    }
                });
                // Sent only after load returns normally. If load throws, onAdError is sent
                // instead.
                if (controller != null) {
                    controller.onAdStartRequest(adTypeName);
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
            if (controller != null) {
                // placementId may be null, or left from an earlier request, if the exception came
                // before it was set.
                controller.onAdError(adTypeName, placementId, "-10002", adTypeName + "广告初始化失败");
            }
        }
    }

    /**
     * 广告回调接口
     */
    @Override
    public void attachController(AdCallback controller) {
        super.attachController(controller);
        try {
            // The size is fixed when the controller is attached: full screen width, and screen
            // height minus 80 dp. For example, if dpToPx(80) gives 240 px, a 2400 px tall screen
            // yields 2160.
            width = DisplayUtils.getScreenWidth();
            height = DisplayUtils.getScreenHeight() - DisplayUtils.dpToPx(80.0F);
        } catch (Throwable t) {
            // If measuring fails, width and height keep their previous values; the controller is
            // already attached at this point.
            t.printStackTrace();
        }
    }
}
