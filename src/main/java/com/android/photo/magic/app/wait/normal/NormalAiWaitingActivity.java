package com.android.photo.magic.app.wait.normal;

import ability.AppConfig2;

import adconfig.AdConfigManager;

import ads.callback.AdResultListener;

import ads.interaction.BannerAdHandler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.result.VideoResultActivity;
import com.android.photo.magic.app.wait.AiWaitingPresenter;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumAdType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.zenmenix.photo.magic.databinding.ActivityAiWaitNormalBinding;

import ai.wait.di.AiWaitingModule;
import ai.wait.di.AiWaitingViewContract;

import app.event.ActivityEvent;
import app.event.LogoutEvent;
import app.event.OpenVipEvent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import api.log.ApiClient;

import app.order.nav.OrderPageNavigator;

import org.simple.eventbus.Subscriber;

import app.util2.ActivityUtils;
import app.util2.CountdownTimers;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import app.util.Throttle;

/**
 * Waiting page that animates a looping progress bar and polls for the AI result until a terminal
 * status closes it.
 */
public class NormalAiWaitingActivity extends BaseActivity<ActivityAiWaitNormalBinding, AiWaitingPresenter>
        implements AiWaitingViewContract {

    public static final String TAG = NormalAiWaitingActivity.class.getSimpleName();
    private ResourceInfo resourceInfo;
    private BannerAdHandler adView;
    private String requestId;
    int progress = 0;
    protected Disposable pollingSubscription;
    private String coverImageUrl;

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            this.resourceInfo = (ResourceInfo) getIntent().getSerializableExtra("data");
            this.requestId = getIntent().getStringExtra("data_request");
            this.coverImageUrl = AppConfig2.getInstance().getChannel();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.logDebug("kai", TAG + " -> initData");
        // The cover preview is loaded only when the value has text; otherwise the view keeps its
        // default.
        if (StringUtils2.hasText(this.coverImageUrl)) {
            GlideImageLoader.loadCenterCropRounded(binding.ivCoverPreview, this.coverImageUrl, 20);
        }
        initBannerAd();
        startProgressTimer();
        startPolling();
        bindClickListeners();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        NormalAiWaitingComponent
                .newBuilder()
                .appComponent(appComponent)
                .viewModule(new AiWaitingModule(this))
                .build()
                .injectMembers(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleanup failures are only logged, so one failing step does not stop the activity from
        // being destroyed.
        try {

            CountdownTimers.cancelInterval1();

            // Despite its name, this holds the 10 ms progress ticker, not the result polling.
            if (pollingSubscription != null && !pollingSubscription.isDisposed()) {
                pollingSubscription.dispose();
                pollingSubscription = null;
            }
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showAiResult(int resultd, String message, String resultUrl, String resultCoverUrl, String videoUrl, String preStr, int pre) {

        try {
            if (resultd == 1) {//成功
                CountdownTimers.cancelInterval1();

                Intent intent = new Intent(this, VideoResultActivity.class);
                intent.putExtra("data_image", resultUrl);
                intent.putExtra("data_cover_image", resultCoverUrl);
                intent.putExtra("data_url", videoUrl);
                intent.putExtra("data", resourceInfo);
                startActivity(intent);
                finish();
            } else if (resultd == 0 || resultd == 2 || resultd == 4) {//失败
                // 显示错误信息
                ToastUtils.getInstance().showToastMessage(message);
                CountdownTimers.cancelInterval1();
                // 返回上一页
                setResult(RESULT_OK);
                finish();

            } else if (resultd == 3) {//显示返回按钮
                showBackButton();
            } else if (resultd == 6) {
                CountdownTimers.cancelInterval1();

            } else if (resultd == 7) {
                CountdownTimers.cancelInterval1();
            }
        } catch (Exception e) {
            // Any error while handling a status also stops polling and closes the page, so the
            // screen never stays stuck.
            CountdownTimers.cancelInterval1();
            finish();
            e.printStackTrace();
        }
    }

    private void startPolling() {
        // Polling needs both values; pollQueryResult relies on resourceInfo being non-null once
        // the timer is running.
        if (requestId == null || resourceInfo == null) {
            return;
        }
        //开启轮询数据接口
        CountdownTimers.startInterval1(2 * 1000, 1000, this::pollQueryResult);
    }

    private void initBannerAd() {
        if (AdConfigManager.getInstance().isBannerEnabled()) {

            adView = new BannerAdHandler(this, EnumAdShowType.生成页底部banner.getValue(), binding.adViewContainer);
            adView.loadAd(new AdResultListener() {
                @Override
                public void onError() {
                    binding.rlAd.setVisibility(View.GONE);
                }

                @Override
                public void onSuccess() {
                    binding.rlAd.setVisibility(View.VISIBLE);
                }
            });
        } else {
            binding.rlAd.setVisibility(View.GONE);
        }
    }

    private void closeAd() {
        if (adView != null) {
            // Hides the container only when an ad handler exists; with banners disabled it is
            // already hidden.
            adView.onAdClose(EnumAdType.Admob.name(), null, true, true);
            binding.rlAd.setVisibility(View.GONE);
        }

    }

    private void bindClickListeners() {
        binding.ivCloseAd.setOnClickListener(this::onCloseAdClicked);
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.tvOpenVip.setOnClickListener(this::onOpenVipClicked);
    }

    private void finishWithResult() {
        setResult(RESULT_OK);
        finish();
    }

    // === 事件处理 ===

    private void onCloseAdClicked(View v) {
        closeAd();
    }

    private void onBackClicked(View v) {
        // Polling is stopped before leaving so no further requests fire after the page closes.
        CountdownTimers.cancelInterval1();
        EventBusManager.getInstance().post(new LogoutEvent());
        finish();
    }

    private void onOpenVipClicked(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", NormalAiWaitingActivity.class.getSimpleName()).buildProperties("click_location", "go_fast"));
        placeOrder(EnumOrderFrom.生成等待页_加速.getValue());
    }

    private void onOrderResult(Integer result) {
        // Only the 直接设置 outcome closes the page; other order results leave the wait running.
        if (result == EnumOrderResult.直接设置.getValue()) {
            finishWithResult();
        }
    }

    // === 工具方法 ===

    private void updateProgress(Long l) {
        try {
            // The bar counts 1 to 100 and then restarts from 0. At one tick per 10 ms, a full
            // sweep takes about 100 × 10 = 1000 ms.
            progress++;
            if (binding.pbLoading != null) {
                if (progress <= 100) {
                    binding.pbLoading.setProgress(progress);
                } else {
                    progress = 0;
                    binding.pbLoading.setProgress(progress);
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    private void pollQueryResult(long l) {

        if (presenter != null) {

            presenter.queryImgResult(requestId,resourceInfo.getResourceType());
        }
    }

    private void placeOrder(int pageSource) {
        // Taps within 1000 ms of the previous one are ignored, which prevents opening the order
        // page twice.
        if (!Throttle.isIntervalElapsed(1000) || resourceInfo == null) return;

        new OrderPageNavigator(
                this,
                resourceInfo.getResourceId(),
                0,
                resourceInfo.getAbilityType(),
                resourceInfo.getM3u8Url(),
                pageSource,
                t -> onOrderResult(t)
        ).handleOrder();
    }

    private void showBackButton() {
        binding.rlBack.setVisibility(View.VISIBLE);
        EventBusManager.getInstance().post(new LogoutEvent());
    }

    private void startProgressTimer() {
        try {

            progress = 0;

            if (pollingSubscription == null) {
                // interval emits off the main thread; observeOn moves ticks to the main thread so
                // the view can be updated. The null check keeps a second call from starting
                // another ticker.
                pollingSubscription = Observable
                        .interval(0, 10, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::updateProgress);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent result) {

        try {

            // Guards the equals call below against a missing token.
            if (result != null && AppConfig2.getInstance().getToken() == null) {
                return;
            }

            // Closes only for a successful event whose token equals this class's simple name.
            if (result != null && AppConfig2.getInstance().getToken().equals(NormalAiWaitingActivity.class.getSimpleName()) && result.isSuccessed()) {

                finishWithResult();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }

    @Subscriber
    public void onEventMainThread(ActivityEvent data) {
        if (data == null) {
            return;
        }

        // Any non-null ActivityEvent closes this page unless it is already destroyed.
        if (!ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }


}
