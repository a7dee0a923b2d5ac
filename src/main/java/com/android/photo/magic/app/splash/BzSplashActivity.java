package com.android.photo.magic.app.splash;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.guide.GuideActivity;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivitySplashBinding;

import ability.AppConfig2;

import analytics.Analytics;

import api.log.ApiClient;

import app.event.OpenVipEvent;
import app.order.nav.BillingManager;
import app.order.nav.OrderPageNavigator;
import app.util.KeyValueStore;
import app.util.Throttle;
import app.util2.AdvertisingIdHelper;
import app.util2.CountdownTimers;
import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import debug.DebugLog;

import com.jess.arms.di.component.AppComponent;

import download2.WeakHandler;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import login.LoginLauncher;

import org.simple.eventbus.Subscriber;

import contract.SplashNavigator;
import contract.SplashView;

public class BzSplashActivity extends BaseSplashAdActivity<ActivitySplashBinding, BzSplashPresenter> implements SplashView, WeakHandler.MessageListener {

    private long lastBackPressTime = 0;
    boolean jumped = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerBzSplashComponent.builder()
                .initialize(appComponent)
                .splashNavigator(new SplashNavigator(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAdDismissed() {
        setRequestConfigTimeOut();
    }

    /**
     * 展示插屏广告
     */
    @Override
    void showInterstitialAd(InterstitialAd ad) {
        try {
            LogUtils.logDebug("kai", TAG + " -> onAMInteractionAdLoaded");
            DebugLog.log(TAG + " -> onAMInteractionAdLoaded");
            if (ad != null) {
                // 检查 Activity 生命周期状态
                if (!isFinishing() && !isDestroyed()) {
                    ad.show(BzSplashActivity.this);
                    // Fallback after showing the interstitial: doNext sets isActive and calls
                    // jumpToMain 10 s later, so the splash still leaves if no dismiss callback
                    // comes. onDestroy cancels this delay.
                    CountdownTimers.startDelay1(10000L, this::doNext);
                } else {
                    jumpToMain();
                }
            } else {
                jumpToMain();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            DebugLog.log(TAG + " -> ex : " + e.getMessage());
        }
    }

    /**
     * 展示开屏广告
     */
    @Override
    void showAppOpenAd(AppOpenAd ad) {
        try {
            LogUtils.logDebug("kai", TAG + " -> onAMSplashAdLoaded");
            DebugLog.log(TAG + " -> onAMSplashAdLoaded");
            if (ad != null) {
                // 检查 Activity 生命周期状态
                if (!isFinishing() && !isDestroyed()) {
                    ad.show(BzSplashActivity.this);
                } else {
                    jumpToMain();
                }
            } else {
                jumpToMain();
            }
        } catch (Throwable e) {
            e.printStackTrace();
            DebugLog.log(TAG + " -> ex : " + e.getMessage());
        }
    }

    @Override
    void hideLoading() {
        hideLoading2();
    }

    @Override
    public void onBackPressed() {

        //防抖处理
        long currentTime = System.currentTimeMillis();

        // The first press, or one more than 2000 ms after the last toast, only shows the exit
        // toast. A second press within 2000 ms finishes the activity.
        if (currentTime - lastBackPressTime > 2000) {
            ToastUtils.getInstance().showToastString(BzSplashActivity.this.getString(R.string.exit_app));
            lastBackPressTime = currentTime;
        } else {
            killMyself();
        }
    }

    @Override
    void jumpToMain() {
        hideLoading2();
        LogUtils.logDebug("kai", TAG + " -> processResult -> mCanJump:" + isActive);
        // The jump needs two calls: one with isActive false only sets it true, and a later call
        // performs the jump. The throttle is checked only when isActive is already true, and
        // jumped makes sure the jump happens once.
        if (isActive && Throttle.isIntervalElapsedAndMark(1000) && !jumped) {
            LogUtils.logDebug("kai", TAG + " -> processResult -> mIsRestart:" + isRestart);
            jumped = true;
            // A restart launch only finishes this activity with a fade and starts nothing, so the
            // screen underneath shows again.
            if (!isRestart) {
                cancelGlobalTimeOut();
                jump();
            } else {
                LogUtils.logDebug("kai", TAG + " -> processResult -> 唤醒进入主页");
                killMyself();
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            }
        } else {
            isActive = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            LogUtils.logDebug("kai", TAG + " -> onDestroy");
            // Stops the pending doNext so it cannot run on a destroyed activity.
            CountdownTimers.cancelDelay1();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOrderResult(Integer result) {

        // Only this result code leads to the main page. Any other order result leaves the splash
        // where it is.
        if (result == EnumOrderResult.直接设置.getValue()) {

            goToMain();
        }

    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    private void jump() {

        LogUtils.logDebug("kai", TAG + " -> jump");

        try {

            // showMode 1 means the first launch, which goes to the guide. Every later launch opens
            // the order page, which reports back through onOrderResult.
            if (showMode == 1) {

                LogUtils.logDebug(TAG, "首次启动，跳转到引导页");

                Intent intent = new Intent(this, GuideActivity.class);

                startActivity(intent);

                killMyself();

            } else {

                LogUtils.logDebug(TAG, "非首次启动，跳转到订购页");

                (new OrderPageNavigator(this, 0, 0, 0, null, EnumOrderFrom.启动页订购.getValue(), result -> onOrderResult(result))).handleOrder();

            }
        } catch (Exception e) {
            // If navigation fails, falls back to the main page so the user is not stuck on the
            // splash.
            goToMain();
            e.printStackTrace();
        }

    }

    private void goToMain() {

        LogUtils.logDebug("kai", TAG + " -> goToMain");

        try {

            LogUtils.logDebug(TAG, "非首次启动，跳转到订购页");

            Intent intent = new Intent(this, MainActivity.class);
            // The splash finishes right after starting the main page.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            killMyself();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String url) {

        try {

            // Every config outcome (success, network error, request error) sets this flag, cancels
            // the timeout and enters, so queryConfig will not query again.
            this.isConfigTimeout = true;

            cancelConfigTimeOut();

            handleEnter();

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetError(String error) {

        this.isConfigTimeout = true;

        LogUtils.logDebug("magic", TAG + " -> onNetError");

        ToastUtils.getInstance().showToastMessage(error);

        cancelConfigTimeOut();

        handleEnter();

    }

    @Override
    public void onRequestError() {

        this.isConfigTimeout = true;

        ToastUtils.getInstance().showToastMessage(BzSplashActivity.this.getString(R.string.request_error));

        cancelConfigTimeOut();

        handleEnter();

    }

    @Override
    public void onResume() {

        super.onResume();

        hideLottie();

    }

    private void doNext(long number) {
        LogUtils.logDebug("kai", " -> doNext");
        this.isActive = true;
        jumpToMain();
    }

    private void hideLottie() {

        if (binding != null) {
            binding.loadingLottie.playAnimation();
        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        try {

            if (binding != null) {

                Intent intent = getIntent();

                if (intent != null) {

                    if (intent.getData() != null) {

                        LogUtils.logDebug("kai", TAG + " -> initData : " + intent.getData());

                        String abilityType = intent.getData().getQueryParameter("abilityType");
                        String resourceId = intent.getData().getQueryParameter("resourceId");

                        LogUtils.logDebug("kai", TAG + " -> abilityType : " + abilityType);
                        LogUtils.logDebug("kai", TAG + " -> resourceId : " + resourceId);

                        DebugLog.log(TAG + " -> abilityType : " + abilityType);
                        DebugLog.log(TAG + " -> resourceId : " + resourceId);

                        // Marks a deep user if either query parameter has text. The two values
                        // below are stored even when they are null.
                        if (StringUtils2.hasText(abilityType) || StringUtils2.hasText(resourceId)) {
                            KeyValueStore.putBoolean("deep_user", true); // 标记深度用户
                        }

                        AppConfig2.getInstance().setVersionName(abilityType);
                        AppConfig2.getInstance().setSecret(resourceId);

                    }

                    // Defaults to true, so the progress bar is shown unless the intent sets this
                    // to false.
                    boolean val1 = intent.getBooleanExtra("not_repeat_launch", true);

                    this.enabled = val1;

                    boolean val2 = intent.getBooleanExtra("restart", false);

                    this.isRestart = val2;

                }

                if (!this.isRestart) {
                    int startTimes = KeyValueStore.getInt("start_times", 0);
                    // The counter grows only on non-restart launches, and showMode takes the new
                    // value, so showMode is 1 only on the very first launch.
                    KeyValueStore.putInt("start_times", showMode = startTimes + 1);
                    LogUtils.logDebug("kai", "应用启动次数: " + showMode);
                }
                String userId = KeyValueStore.getString("google_user_id");

                // A missing stored user id forces a logout so the login state matches the stored
                // id.
                if (StringUtils2.isBlank(userId)) {
                    LoginLauncher.logout();
                }

                FirebaseMessaging.getInstance().getToken()
                        .addOnCompleteListener(task -> onFcmTokenComplete(task));

                // 请求GAID
                if (StringUtils2.isBlank(DeviceInfo.getInstance().getOaid())) {

                    // Fetched only when no id is stored yet. On success the id is sent through
                    // updateOaid, and on failure the VIP status is queried instead.
                    AdvertisingIdHelper.fetchAdvertisingId(this, new AdvertisingIdHelper.AdvertisingIdCallback() {
                        @Override
                        public void onSuccess(String id) {
                            LogUtils.logDebug("kai", "成功获取GAID: " + id);
                            DeviceInfo.getInstance().setOaid(id);
                            if (presenter != null) {
                                presenter.updateOaid();
                            }
                        }

                        @Override
                        public void onError(String error) {
                            LogUtils.logDebug("kai", "GAID错误: " + error);
                            if (presenter != null) {
                                presenter.queryVipStatus();
                            }
                        }
                    });
                }

                boolean flag = DeviceInfo.getInstance().isNewUserToday();
                LogUtils.logDebug("magic", TAG + " -> isNewUser ->  flag: " + flag);
                AppConfig2.getInstance().setAgreed(flag);

                startIniting();

                startProgress();

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void startProgress() {

        try {

            if (enabled) {

                if (this.binding.tvLoadingText != null) {
                    this.binding.tvLoadingText.setVisibility(View.VISIBLE);
                }

                if (this.binding.pbLoading != null) {
                    this.binding.pbLoading.setVisibility(View.VISIBLE);
                    this.binding.pbLoading.setMax(800);
                }

                // Prevents a second subscription if startProgress runs again while one is already
                // active.
                if (disposable == null) {

                    int DEFAULT_PROGRESS = 80;
                    int MAX_DURATION = 800;

                    // Emits every 3 ms from 0, shifted by 80, so the bar starts at 80 of 800 and
                    // reaches 800 after 720 ticks (about 2.2 s). Later values are ignored by
                    // updateProgress, but the stream keeps running until hideLoading2 disposes it.
                    disposable = Observable.interval(0, 3, TimeUnit.MILLISECONDS)
                            .map(interval -> (interval + DEFAULT_PROGRESS))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(progress -> updateProgress(MAX_DURATION, progress));
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideLoading2() {

        try {

            if (binding != null && binding.tvLoadingText != null) {
                binding.tvLoadingText.setVisibility(View.GONE);
            }

            if (binding != null && binding.pbLoading != null) {
                binding.pbLoading.setVisibility(View.GONE);
            }

            if (binding != null && binding.loadingLottie != null) {
                binding.loadingLottie.cancelAnimation();
                binding.loadingLottie.setVisibility(View.GONE);
            }

            // Nulling the reference lets startProgress subscribe again later.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void startIniting() {

        LogUtils.logDebug("kai", TAG + " -> startIniting");

        DebugLog.log(TAG + " -> startIniting");

        // Posts message 4 after 10 s as an overall timeout, handled through the WeakHandler
        // listener.
        this.handler.sendEmptyMessageDelayed(4, 1000 * 10);// 设置超时

        if (showMode == 1) {//首次启动
            Analytics.INSTANCE.logEvent("first_open");
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("app_active"));
        }

        queryConfig();

        BillingManager.getInstance().init(this);

        // start_type is 1 for a restart launch and 2 otherwise.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("app_start").buildProperties("start_type", isRestart ? 1 : 2));
        Analytics.INSTANCE.logEvent("start_app");

    }

    private void queryConfig() {

        try {

            LogUtils.logDebug("kai", TAG + " -> queryConfig");

            // Skips the queries and marks config as resolved when there is no presenter or a
            // result has already arrived. Page config is requested only on the first launch.
            if (presenter != null && !isConfigTimeout) {
                presenter.queryVipStatus();
                presenter.queryAbConfig();
                presenter.querySwitchConfig();
                if (showMode == 1) {//首次启动
                    presenter.queryPageConfig();
                }
                presenter.queryAppConfig();
            } else {
                this.isConfigTimeout = true;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    public void killMyself() {

        try {

            LogUtils.logDebug("kai", TAG + " -> killMyself");

            DebugLog.log(TAG + " -> killMyself");

            // Guards against calling finish twice.
            if (!isFinishing() && !isDestroyed()) {
                finish();
            }

        } catch (Throwable e) {
            e.printStackTrace();

        }

    }

    private void updateProgress(int max, Long progress) {

        try {

            if (progress <= max && this.binding != null && this.binding.pbLoading != null) {
                this.binding.pbLoading.setProgress(progress.intValue());
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {

        try {

            // Reacts only when the stored token equals this class's simple name. Events meant for
            // other screens are ignored.
            if (event != null && AppConfig2.getInstance().getToken() != null && AppConfig2.getInstance().getToken().equals(BzSplashActivity.class.getSimpleName())) {

                goToMain();

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    private void onFcmTokenComplete(Task<String> task) {
        // On failure only a log is written and no token is uploaded.
        if (!task.isSuccessful()) {
            LogUtils.logDebugThrowable("kai","Fetching FCM registration token failed", task.getException());
            return;
        }
        // 获取token
        String token = task.getResult();
        LogUtils.logDebug("kai", " -> token : " + token);
        // 上传token到服务器
        if (presenter != null) {
            presenter.pushToken(token);
        }
    }

}
