package ads.admob;

import android.app.Activity;

import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.ads.holder.AdRequest2;
import app.ads.holder.RewardedAdHolder;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import ads.callback.AdCallback;
import ads.interaction.RewardAdManager2;
import ui.view.BaseCanvasView;

/**
 * ClassName  RewardedAdAdapter
 * Description Admob激励视频广告适配器
 */
public class RewardedAdAdapter extends BaseCanvasView {

    /**
     * Log lines share the manager's tag, so this adapter's output shows up under the rewarded-ad
     * manager's filter.
     */
    protected static final String logTag = RewardAdManager2.TAG;
    protected static final String className = RewardedAdAdapter.class.getSimpleName();

    private final String adTypeName;
    private String placementId;

    private RewardedAd rewardedAd; // 激励视频广告对象
    private RewardedAdHolder adData; // 激励视频广告数据对象

    /**
     * Cleared on every load and passed to onAdClose on dismissal, so a flag from an earlier ad is
     * not carried into the next one.
     */
    private boolean rewardGranted;

    public RewardedAdAdapter() {
        adTypeName = EnumAdType.Admob.name();
    }

    /**
     * 广告回调接口
     */
    @Override
    public void attachController(AdCallback controller) {
        super.attachController(controller);
    }

    /**
     * 加载激励视频广告
     */
    public void loadRewardVideo(Activity activity, AdRequest2 entry) {
        // Any throwable during setup is reported as error code -10002 instead of reaching the
        // caller.
        try {
            // A closed adapter ignores load requests and fires no callback.
            if (!closed) {
                rewardGranted = false;
                ready = true;
                // A null entry or a blank placement id requests nothing and reports nothing to the
                // controller.
                if (entry != null && StringUtils2.hasText(entry.getAdCode())) {
                    LogUtils.logDebug(logTag, className + " -> loading -> TopOn激励视频广告位代码：" + entry.getAdCode());
                    placementId = entry.getAdCode();
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Loading is asynchronous, so the callbacks below can run after the adapter
                    // has been closed; that is why they check closed again.
                    RewardedAd.load(activity, placementId, adRequest, new RewardedAdLoadCallback() {
                        @Override
                        public void onAdLoaded(RewardedAd rewardedAd) {
                            LogUtils.logDebug(logTag, className + " -> onRewardVideoAdLoad -> Admob激励视频广告");
                            // An ad that arrives after close is dropped: it is not stored and the
                            // controller is not told.
                            if (!closed) {
                                RewardedAdAdapter.this.rewardedAd = rewardedAd;
                                // The content callback is attached before the ad is handed to the
                                // controller, so events from its first show are reported.
                                RewardedAdAdapter.this.rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdClicked() {
                                        super.onAdClicked();
                                        LogUtils.logDebug(logTag, className + " -> onAdClicked -> Admob激励视频广告");
                                        if (controller != null) {
                                            controller.onAdClick(adTypeName, placementId);
                                        }
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        super.onAdDismissedFullScreenContent();
                                        LogUtils.logDebug(logTag, className + " -> onAdDismissedFullScreenContent -> Admob激励视频广告");
                                        if (controller != null) {
                                            controller.onAdClose(adTypeName, placementId, rewardGranted, true);
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        super.onAdFailedToShowFullScreenContent(adError);
                                        LogUtils.logDebug(logTag, className + " -> onAdFailedToShowFullScreenContent -> Admob激励视频广告");
                                        // Only show failures are suppressed after close; click and
                                        // dismiss still reach the controller.
                                        if (!closed) {
                                            if (controller != null) {
                                                controller.onAdError(adTypeName, placementId, adError.getCode() + "", adError.getMessage());
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAdImpression() {
                                        super.onAdImpression();
                                        LogUtils.logDebug(logTag, className + " -> onAdImpression -> Admob激励视频广告");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        super.onAdShowedFullScreenContent();
                                        LogUtils.logDebug(logTag, className + " -> onAdShowedFullScreenContent -> Admob激励视频广告");
                                        // The field can be cleared by a later failed load, so it
                                        // is checked before its response info is read.
                                        if (controller != null && RewardedAdAdapter.this.rewardedAd != null) {
                                            controller.onAdShow(adTypeName, placementId, RewardedAdAdapter.this.rewardedAd.getResponseInfo());
                                        }
                                    }
                                });
                                adData = new RewardedAdHolder(EnumAdType.Admob.getValue(), RewardedAdAdapter.this.rewardedAd);
                                // onAdLoaded delivers the holder first, and onAdLoadComplete
                                // follows it.
                                if (controller != null) {
                                    controller.onAdPreload(adTypeName, placementId, adData);
                                    controller.onAdLoaded(adTypeName, placementId);
                                }
                            }
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            LogUtils.logDebug(logTag, className + " -> onAdFailedToLoad -> Admob激励视频广告 : " + loadAdError.getMessage());
                            LogUtils.logDebug(logTag, className + " -> onAdFailedToLoad -> Admob激励视频广告 : " + loadAdError.getCause());
                            if (!closed) {
                                // A failed load drops any previously loaded ad, so a stale one is
                                // not kept alongside the new error.
                                rewardedAd = null;
                                if (controller != null) {
                                    controller.onAdError(adTypeName, placementId, loadAdError.getCode() + "", loadAdError.getMessage());
                                }
                            }
                        }
                    });
                    // Sent only after load returns normally. If load throws, onAdError is sent
                    // instead.
                    if (controller != null) {
                        controller.onAdStartRequest(adTypeName);
                    }
                }
            }
        } catch (Throwable t) {
            if (controller != null) {
                // placementId may still be null, or left from an earlier request, if the failure
                // happened before it was assigned.
                controller.onAdError(adTypeName, placementId, "-10002", "广告初始化失败");
            }
        }
    }
}
