package ads.admob;

import android.app.Activity;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumAdType;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import api.log.ApiClient;
import ads.callback.AdCallback;
import app.ads.holder.AdRequest2;
import app.ads.holder.ItemListHolder;
import ads.interaction.FeedAdHandler;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import ui.view.BaseDialogView;

public class NativeFeedAdHandler extends BaseDialogView {

  protected static final String logTag = "c";

  /**
   * adModel的来源平台
   */
  private final String platformName = EnumAdType.Admob.name();

  /*===============局部变量==================*/
  private List<NativeAd> nativeAds = new ArrayList<>();

  @Override
  public void attachController(AdCallback adController) {
    super.attachController(adController);
  }

  /**
   * Admob
   * 信息流广告位
   */
  public void loadNativeFeed(Activity context, AdRequest2 adModel) {
    try {
      // Returns without telling the controller when the handler is closed, or when the model or
      // its ad code is missing.
      if (this.closed || Objects.isNull(adModel) || !StringUtils2.hasText(adModel.getAdCode())) {
        return;
      }
      LogUtils.logDebug(FeedAdHandler.TAG, logTag + " -> Admob信息流广告，广告位代码：" + adModel.getAdCode());
      this.activity = context;
      this.tag = adModel.getAdCode();
      // Each ad the loader returns comes to onNativeAdLoaded on its own, not as a batch.
      AdLoader adLoader = new AdLoader.Builder(context, tag).forNativeAd(nativeAd -> {
            onNativeAdLoaded(nativeAd);
          })
          .withAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
              super.onAdClicked();
              LogUtils.logDebug(FeedAdHandler.TAG, logTag + " -> onAdClicked" + " -> " + "Admob信息流广告 : ");
              // Clicks and impressions go to the user action log through ApiClient. The controller
              // is not told of either.
              reportClickFromAd();
            }

            @Override
            public void onAdClosed() {
              super.onAdClosed();
              LogUtils.logDebug(FeedAdHandler.TAG, logTag + " -> onAdClosed" + " -> " + "Admob信息流广告 : ");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
              // Failures that arrive after the handler is closed are not reported.
              if (NativeFeedAdHandler.this.closed) {
                return;
              }
              LogUtils.logDebug(FeedAdHandler.TAG, logTag + " -> onError" + " -> " + "Admob信息流广告 : " + loadAdError.getMessage());
              LogUtils.logDebug(FeedAdHandler.TAG, logTag + " -> onError" + " -> " + "Admob信息流广告 : " + loadAdError.getCause());

              if (Objects.nonNull(controller)) {
                controller.onAdError(platformName, tag, loadAdError.getCode() + "", loadAdError.getMessage());
              }
            }

            @Override
            public void onAdImpression() {
              super.onAdImpression();
              LogUtils.logDebug(FeedAdHandler.TAG, logTag + " -> onAdImpression" + " -> " + "Admob信息流广告 : ");
              reportShowFromAd();
            }
          })
          .withNativeAdOptions(new NativeAdOptions.Builder().build())
          .build();

      // Asks for up to three ads. Each one arrives through the forNativeAd callback separately.
      adLoader.loadAds(new AdRequest.Builder().build(), 3);
      if (Objects.nonNull(this.controller)) {
        this.controller.onAdStartRequest(platformName);
      }
    } catch (Throwable throwable) {
      throwable.printStackTrace();
      if (Objects.nonNull(this.controller)) {
        this.controller.onAdError(platformName, tag, "-10002", "广告初始化失败");
      }
    }
  }


  /**
   * A null ad is reported as -10001. Otherwise the list is cleared and filled with just this ad,
   * so each onAdLoaded call carries one ad. With no controller attached, the ad is dropped and the
   * list is left as it was.
   */
  private void onNativeAdLoaded(NativeAd ad) {
    if (Objects.isNull(ad)) {
      if (Objects.nonNull(controller)) {
        controller.onAdError(platformName, tag, "-10001", "未请求到广告");
      }
    } else {
      if (Objects.nonNull(controller)) {
        nativeAds.clear();
        // Runs once, so the ad is added a single time.
        for (int i = 0; i < 1; i++) {
          LogUtils.logDebug(FeedAdHandler.TAG, logTag + " -> onFeedAdLoad" + " -> " + "add");
          nativeAds.add(ad);
        }
        ItemListHolder nativeAdAdapter = new ItemListHolder(EnumAdType.Admob.getValue(), nativeAds);
        controller.onAdPreload(platformName, tag, nativeAdAdapter);
      }
    }
  }


  /**
   * The click and show reports differ only in the event name. Both carry the space type, the
   * platform and adv_type 4.
   */
  private void reportClickFromAd() {
    UserActionLogSaveReq userActionLogSaveReq = new UserActionLogSaveReq("adv_click");
    userActionLogSaveReq.buildProperties("adv_space_type",
        EnumAdShowType.非中介组信息流.getValue());
    userActionLogSaveReq.buildProperties("adv_plat_type",
        EnumAdType.Admob.getValue());
    userActionLogSaveReq.buildProperties("adv_type", 4);
    ApiClient.getInstance()
        .saveUserActionLogSafely(userActionLogSaveReq);

  }

  private void reportShowFromAd() {
    UserActionLogSaveReq userActionLogSaveReq = new UserActionLogSaveReq("adv_show");
    userActionLogSaveReq.buildProperties("adv_space_type",
        EnumAdShowType.非中介组信息流.getValue());
    userActionLogSaveReq.buildProperties("adv_plat_type",
        EnumAdType.Admob.getValue());
    userActionLogSaveReq.buildProperties("adv_type", 4);
    ApiClient.getInstance()
        .saveUserActionLogSafely(userActionLogSaveReq);
  }
}
