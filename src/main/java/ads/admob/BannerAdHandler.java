package ads.admob;

import android.app.Activity;
import android.widget.FrameLayout;

import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.Objects;

import ads.callback.AdCallback;
import app.ads.holder.AdRequest2;
import app.ads.holder.ClearableAdHolder;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import ui.view.BaseOverlayView;

public class BannerAdHandler extends BaseOverlayView {

  protected static final String logTag = "a";

  /**
   * adModel的来源平台
   */
  private final String platformName = EnumAdType.Admob.name();

  /*===================================广告加载成功后,渲染成功时,Handler的局部变量==================*/
  private AdView adView;
  private ClearableAdHolder adResult;
  private FrameLayout container;

  @Override
  public void reset() {
    super.reset();
    if (adView != null) {
      adView.destroy();
      adView = null;
    }
  }

  @Override
  public void attachController(AdCallback adController) {
    super.attachController(adController);
  }

  /**
   * Admob
   * banner广告位
   */
  public void loadBanner(Activity context, AdRequest2 adModel) {
    try {
      // Returns without telling the controller when the handler is closed, or when the model or
      // its ad code is missing.
      if (this.closed || Objects.isNull(adModel) || !StringUtils2.hasText(adModel.getAdCode())) {
        return;
      }
      LogUtils.logDebug("AdBannerHandler", logTag + " -> 开始加载穿山甲banner广告，广告位代码：" + adModel.getAdCode());
      this.activity = context;
      this.tag = adModel.getAdCode();
      this.adView = new AdView(context);
      adView.setAdUnitId(this.tag);
      // The size comes from the width and height held by the base view.
      AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(this.width, this.height);
      adView.setAdSize(adSize);
      AdRequest adRequest = new AdRequest.Builder().build();
      adView.loadAd(adRequest);

      // 能够走到这里说明广告已经请求出去了
      if (Objects.nonNull(this.controller)) {
        this.controller.onAdStartRequest(platformName);
      }
      if (Objects.nonNull(adView)) {
        // The listener is attached after loadAd returns. Its callbacks report to the controller
        // under the ad code stored in tag.
        adView.setAdListener(new AdListener() {
          @Override
          public void onAdClicked() {
            super.onAdClicked();
            LogUtils.logDebug("AdBannerHandler", logTag + " -> onAdClicked");
            if (Objects.nonNull(controller)) {
              controller.onAdClick(platformName, tag);
            }
          }

          @Override
          public void onAdClosed() {
            super.onAdClosed();
            LogUtils.logDebug("AdBannerHandler", logTag + " -> onAdClosed");
          }

          @Override
          public void onAdFailedToLoad(LoadAdError loadAdError) {
            super.onAdFailedToLoad(loadAdError);
            // Failures that arrive after the handler is closed are not reported.
            if (BannerAdHandler.this.closed) {
              return;
            }
            LogUtils.logDebug("AdBannerHandler", logTag + " -> onError");

            if (Objects.nonNull(controller)) {
              controller.onAdError(platformName, tag, loadAdError.getCode() + "", loadAdError.getMessage());
            }
          }

          @Override
          public void onAdImpression() {
            super.onAdImpression();
            LogUtils.logDebug("AdBannerHandler", logTag + " -> onAdImpression");
            if (Objects.nonNull(controller)) {
              controller.onAdShow(platformName, tag, null);
            }
          }

          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            LogUtils.logDebug("AdBannerHandler", logTag + " -> banner load success");
            // With no container the ad is not placed on screen, but it is still reported as loaded
            // and ready.
            if (Objects.nonNull(adView) && Objects.nonNull(container)) {
              // 清除container的原有内容
              container.removeAllViews();
              // 将新的内容添加进container
              container.addView(adView);
            }

            adResult = new ClearableAdHolder(EnumAdType.Admob.getValue(), adView);
            if (Objects.nonNull(controller)) {
              controller.onAdPreload(platformName, tag, adResult);
              controller.onAdLoaded(platformName, tag);
            }
          }
        });
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      // Any exception during setup is reported as -10002. tag may still hold an earlier ad code if
      // the exception came before it was set.
      if (Objects.nonNull(this.controller)) {
        this.controller.onAdError(platformName, tag, "-10002", "广告初始化失败");
      }
    }
  }


  /* ==============================publicAPI==============================*/
  public void setContainer(FrameLayout container) {
    this.container = container;
  }
}
