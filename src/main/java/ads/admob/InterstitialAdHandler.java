package ads.admob;

import android.app.Activity;

import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Objects;

import ads.callback.AdCallback;
import app.ads.holder.AdRequest2;
import app.ads.holder.InterstitialAdHolder;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import ui.view.BasePopupView;

public class InterstitialAdHandler extends BasePopupView {

  protected static final String logTag = "d";

  /**
   * adModel的来源平台
   */
  private final String platformName = EnumAdType.Admob.name();

  /*===================================广告加载成功后,渲染成功时,Handler的局部变量==================*/
  private InterstitialAd interstitialAd;
  private InterstitialAdHolder adResult;

  /**
   * Admob
   * 新插屏广告位
   */
  public void loadInterstitial(Activity context, AdRequest2 adModel) {
    try {
      // Returns without telling the controller when the handler is closed, or when the model or
      // its ad code is missing.
      if (this.closed || Objects.isNull(adModel) || !StringUtils2.hasText(adModel.getAdCode())) {
        return;
      }
      LogUtils.logDebug("AdInteraction",
          logTag + " -> 开始加载Admob新插屏广告，广告位代码：" + adModel.getAdCode());
      this.activity = context;
      this.tag = adModel.getAdCode();

      AdRequest adRequest = new AdRequest.Builder().build();
      // Loading is asynchronous. onAdRequest below is sent as soon as the request goes out, before
      // either load callback runs.
      InterstitialAd.load(context, tag, adRequest, new InterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(InterstitialAd interstitialAd) {
          // A load that finishes after the handler is closed is dropped: the ad is not kept and
          // the controller is not told.
          if (InterstitialAdHandler.this.closed) {
            return;
          }
          LogUtils
              .logDebug("AdInteraction", logTag + " -> onAdLoaded");
          InterstitialAdHandler.this.interstitialAd = interstitialAd;
          if (Objects.nonNull(InterstitialAdHandler.this.interstitialAd)) {
            // The full-screen callback is attached before the controller hears of the ad, so
            // click, impression and dismiss events are reported from the first show.
            InterstitialAdHandler.this.interstitialAd
                .setFullScreenContentCallback(new FullScreenContentCallback() {
                  @Override
                  public void onAdClicked() {
                    // Called when a click is recorded for an ad.
                    super.onAdClicked();
                    LogUtils.logDebug(
                        "AdInteraction", logTag + " -> onAdClicked" + " -> " + "穿山甲全屏视频广告");
                    if (Objects.nonNull(controller)) {
                      controller.onAdClick(platformName, tag);
                    }
                  }

                  @Override
                  public void onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    super.onAdDismissedFullScreenContent();
                    LogUtils.logDebug("AdInteraction",
                        logTag + " -> onAdDismissedFullScreenContent");
                    if (Objects.nonNull(controller)) {
                      // Dismissal is the only full-screen event that sends onAdClose.
                      controller.onAdClose(platformName, tag, true, true);
                    }
                  }

                  @Override
                  public void onAdFailedToShowFullScreenContent(
                      AdError adError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError);
                    // A failure to show is only logged. The controller gets neither an error nor a
                    // close.
                    LogUtils.logDebug("AdInteraction",
                        logTag + " -> onAdFailedToShowFullScreenContent");
                  }

                  @Override
                  public void onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    super.onAdImpression();
                    LogUtils.logDebug("AdInteraction",
                        logTag + " -> onAdImpression");
                    if (Objects.nonNull(controller)) {
                      controller.onAdShow(platformName, tag, null);
                    }
                  }

                  @Override
                  public void onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                    super.onAdShowedFullScreenContent();
                    LogUtils.logDebug("AdInteraction",
                        logTag + " -> onAdShowedFullScreenContent");
                  }
                });
          }
          InterstitialAdHandler.this.adResult = new InterstitialAdHolder(
              EnumAdType.Admob.getValue(), interstitialAd);

          if (Objects.nonNull(InterstitialAdHandler.this.controller)) {
            InterstitialAdHandler.this.controller
                .onAdPreload(platformName, tag, InterstitialAdHandler.this.adResult);
            InterstitialAdHandler.this.controller.onAdLoaded(platformName, tag);
          }
        }

        @Override
        public void onAdFailedToLoad(LoadAdError loadAdError) {
          // Failures that arrive after the handler is closed are not reported.
          if (InterstitialAdHandler.this.closed) {
            return;
          }
          LogUtils.logDebug("AdInteraction", logTag + " -> onError");
          if (Objects.nonNull(InterstitialAdHandler.this.controller)) {
            InterstitialAdHandler.this.controller
                .onAdError(platformName, tag, loadAdError.getCode() + "", loadAdError.getMessage());
          }
        }
      });

      // 能够走到这里说明广告已经请求出去了
      if (Objects.nonNull(this.controller)) {
        this.controller.onAdStartRequest(platformName);
      }

    } catch (Throwable throwable) {
      throwable.printStackTrace();
      // Any exception while starting the load is reported as -10002 under the current tag.
      if (Objects.nonNull(this.controller)) {
        this.controller.onAdError(platformName, tag, "-10002", "广告初始化失败");
      }
    }
  }

  @Override
  public void reset() {
    super.reset();
    // Only the ad reference is cleared. adResult keeps its holder.
    if (Objects.nonNull(this.interstitialAd)) {
      this.interstitialAd = null;
    }
  }

  @Override
  public void attachController(AdCallback adController) {
    super.attachController(adController);
  }
}
