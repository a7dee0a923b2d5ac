package com.android.photo.magic.app.splash;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Message;

import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumAdShowType;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

import adconfig.AdConfigManager;
import adconfig.ConsentManager;

import app.ads.holder.AppOpenAdHolder;
import app.ads.holder.InterstitialAdHolder;

import ads.callback.ShowListener;

import ads.interaction.FeedAdHandler;
import ads.interaction.InterstitialWaterfall;
import ads.interaction.RewardAdManager;
import ads.interaction.SplashAdLoader;

import androidx.viewbinding.ViewBinding;

import consent.ConsentError;

import debug.DebugLog;

import io.reactivex.disposables.Disposable;

import download2.WeakHandler;

import app.util2.DateUtils;
import app.util2.DeviceInfo;
import app.util2.LogUtils;

/**
 * Splash base flow: gather consent, pick an ad type, enforce timeouts through handler messages (1
 * ad timeout, 2 config timeout, 4 complete). Subclasses show the ad, hide loading and jump to
 * main.
 */
public abstract class BaseSplashAdActivity<VB extends ViewBinding, P extends IPresenter>  extends BaseActivity<VB, P>
        implements WeakHandler.MessageListener, ShowListener {

    public static final String TAG = "BaseSplashAdActivity";

    public final WeakHandler handler = new WeakHandler(this);

    protected boolean adShown;

    protected boolean forceGoMain;

    protected boolean isConfigTimeout;

    private boolean isComplete;

    protected boolean hasClickedAd;

    protected boolean isActive;

    protected Disposable disposable;

    protected int showMode;

    protected boolean isRestart;

    protected ConsentManager adConsentManager;

    protected boolean enabled = true;

    private void enterIndex() {
        try {
            // 跳转主页
            LogUtils.logDebug("mira", TAG + " -> enterIndex" + " -> mForceGoMain: " + forceGoMain + ", mHasClickedAd: " + hasClickedAd);
            DebugLog.log(TAG +" -> enterIndex" + " -> mForceGoMain: " + forceGoMain + ", mHasClickedAd: " + hasClickedAd);
            // Consent and ads are skipped only when the user already left through an ad click
            // (both flags set). Otherwise the flags reset and consent is gathered.
            if (!forceGoMain || !hasClickedAd) {
                hasClickedAd = false;
                isComplete = false;
                LogUtils.logDebug("mira", TAG + " -> canLoadSplashAd : " + AdConfigManager.getInstance().canLoadSplashAd());
                adConsentManager = ConsentManager.getInstance(GlobalApp.getAppContext());
                // onConsentError runs after gathering whether or not an error occurred. formError
                // may be null, and the decision rests on canRequestAds.
                adConsentManager.gatherConsent(this, this::onConsentError);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            DebugLog.log(TAG + " -> ex : " + e.getMessage());
        }
    }

    private void onConsentError(ConsentError formError) {
        LogUtils.logDebug("mira", TAG + " -> consentError");
        if (formError != null) {
            LogUtils.logDebug("mira", TAG + " -> " + String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
        }
        LogUtils.logDebug("mira", TAG + " -> canRequestAds : " + adConsentManager.canRequestAds());
        // With consent, the splash flow starts and feed ads preload; without it, the app goes
        // straight to main.
        if (adConsentManager.canRequestAds()) {
            startSplashFlow();
            loadFeedAd();
        } else {
            onSplashComplete();
        }
    }
    private void loadFeedAd() {
        if(AdConfigManager.getInstance().canLoadFeedAd()){
            //加载信息流
            FeedAdHandler feedAdHandler = new FeedAdHandler(BaseSplashAdActivity.this, EnumAdShowType.非中介组信息流.getValue());
            feedAdHandler.startFeedLoad(3);
        }
    }
    private void startSplashFlow() {
        LogUtils.logDebug("mira", TAG + " -> start" + " mIsRestart : " + isRestart);
        if (isRestart) {
            // The hot-splash counter grows on every hot start, whether or not an ad follows.
            DateUtils.increaseCount("sp_has_shown_hot_splash_ad_time");
            if (AdConfigManager.getInstance().canShowHotSplashAd()) {
                RewardAdManager.getInstance().showRewardAdWithListener(this, this);
            } else {
                onSplashComplete();
            }
        } else {
            // Show mode 1 never shows a splash ad. New users today get the interstitial waterfall
            // instead of the splash loader.
            if (showMode != 1) {
                if (DeviceInfo.getInstance().isNewUserToday() && AdConfigManager.getInstance().canShowSplashInterstitial()
                ) {
                    new InterstitialWaterfall(this, EnumAdShowType.开屏插屏.getValue(), this).startLoad();
                } else {
                    if (AdConfigManager.getInstance().canLoadSplashAd()) {
                        new SplashAdLoader(this, this,
                                EnumAdShowType.开屏.getValue()).start();
                    } else {
                        onSplashComplete();
                    }
                }
            } else {
                onSplashComplete();
            }
        }
    }

    @Override
    public void onAdClick() {
        LogUtils.logDebug("mira", TAG + " -> onAdClick");
        hasClickedAd = true;
    }

    @Override
    public void onAdPreload(InterstitialAdHolder holder) {
        LogUtils.logDebug("mira", TAG + " -> onSplashAdReady : " + holder.getIndex());
        DebugLog.log(TAG + " -> onSplashAdReady");
        // This also drops any pending config timeout (what 2), since every message is cleared.
        cancelGlobalTimeOut();
        hideLoading();
        if (holder.getInterstitialAd() != null) {
            showInterstitialAd(holder.getInterstitialAd());
            if (null != handler) {
                // If onSplashAdShow does not arrive within 5 s, message 1 completes the splash.
                handler.sendEmptyMessageDelayed(1, 5000);
            }
        } else {
            onSplashComplete();
        }
    }

    @Override
    public void onPreloadAdReady(AppOpenAdHolder holder) {
        LogUtils.logDebug("mira", TAG + " -> onSplashAdReady : " + holder.getIndex());
        DebugLog.log(TAG + " -> onSplashAdReady");
        cancelGlobalTimeOut();
        hideLoading();
        if (holder.getAppOpenAd() != null) {
            showAppOpenAd(holder.getAppOpenAd());
            if (null != handler) {
                handler.sendEmptyMessageDelayed(1, 5000);
            }
        } else {
            onSplashComplete();
        }
    }

    @Override
    public void onPreloadLoaded() {
        LogUtils.logDebug("mira", TAG + " -> onSplashAdLoaded");
        DebugLog.log(TAG + " -> onSplashAdLoaded");
    }

    @Override
    public void onPreloadRequestAd() {
        LogUtils.logDebug("mira", TAG + " -> onSplashRequestAd");
        DebugLog.log(TAG + " -> onSplashRequestAd");

    }

    @Override
    public void onPreloadAdClose(boolean isCompleted, boolean isSuccess) {
        LogUtils.logDebug("mira", TAG + " -> onSplashAdClose" + " -> isComplete: " + isCompleted + ", isSuccess: " + isSuccess);
        DebugLog.log(TAG + " -> onSplashAdClose" + " -> isComplete: " + isCompleted + ", isSuccess: " + isSuccess);
        isComplete = isCompleted;
        onSplashComplete();
    }
    /**
     * 取消配置超时监听
     */
    protected void cancelConfigTimeOut() {
        DebugLog.log(TAG +" -> cancelConfigTimeOut");
        if (null != handler) {
            handler.removeMessages(2);
        }
    }

    @Override
    public Resources getResources(){
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration,resources.getDisplayMetrics());
        }
        return resources;
    }
    /**
     * 取消广告超时监听
     */
    protected void cancelGlobalTimeOut() {
        DebugLog.log(TAG +" -> cancelGlobalTimeOut");
        if (null != handler) {
            handler.removeMessages(1);
            handler.removeMessages(4);

            // This clears every pending message, which already covers the two removes above.
            handler.removeCallbacksAndMessages(null);
        }
    }

    abstract void showInterstitialAd(InterstitialAd interstitialAd);

    abstract void showAppOpenAd(AppOpenAd appOpenAd);

    /**
     * 隐藏载入动画
     */
    abstract void hideLoading();

    /**
     * 跳转主页
     */
    abstract void jumpToMain();

    protected void handleEnter() {
        try {
            LogUtils.logDebug("mira", TAG + " -> handleEnter : " + isConfigTimeout);
            DebugLog.log(TAG + " -> handleEnter: " + isConfigTimeout);
            // If the config timeout already fired, go on at once. Otherwise arm a 10 s global ad
            // timeout (what 1).
            if (isConfigTimeout) {
                // 跳转主页
                enterIndex();
            } else {
                if (null != handler) {
                    // 设置广告全局超时监听
                    handler.sendEmptyMessageDelayed(1, 10000);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void onSplashComplete() {
        LogUtils.logDebug("mira", TAG + " -> onComplete");
        DebugLog.log(TAG + " -> onComplete");
        // Reached from timeouts, errors and ad callbacks alike, so jumpToMain may be called more
        // than once.
        isActive = true;
        jumpToMain();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebug("mira", TAG + " -> onPause");
        DebugLog.log(TAG + " -> onPause: " + hasClickedAd);
        // A pause after an ad click means the ad took the user out of the app.
        if (hasClickedAd) {
            // 点击广告跳转应用外页面force为true
            forceGoMain = true;
        }
        isActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug("mira", TAG + " -> onResume");
        // 点击广告跳转应用外页面关闭 重新跳转主页
        if (hasClickedAd && forceGoMain) {
            onSplashComplete();
        } else {
            isActive = true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.logDebug("mira", TAG + " -> onStop");
        DebugLog.log(TAG + " -> onStop");
        // Any stop sets forceGoMain; it only matters together with hasClickedAd.
        forceGoMain = true;
    }

    @Override
    public void onMessage(Message msg) {
        LogUtils.logDebug("mira", TAG + " -> handleMsg: " + msg.what + ",");
        switch (msg.what) {
            case 1:
                // Once the ad has shown, the timeout no longer ends the splash.
                if (!adShown) {
                    // 广告显示超时
                    onSplashComplete();
                }
                break;
            case 2:
                // 调用配置接口超时 跳转主页
                isConfigTimeout = true;
                // The config request took too long, so the consent and ad flow starts without it.
                enterIndex();
                break;
            case 4:
                onSplashComplete();
                break;
        }
    }

    /**
     * 设置获取存储Config配置接口超时
     */
    protected void setRequestConfigTimeOut() {
        DebugLog.log(TAG + " -> setRequestConfigTimeOut");
        if (null != handler) {
            // Fires what 2 after 5 s unless cancelConfigTimeOut or cancelGlobalTimeOut removes it.
            handler.sendEmptyMessageDelayed(2, 5 * 1000);
        }
    }

    @Override
    public void onPreloadAdShow() {
        LogUtils.logDebug("mira", TAG + " -> onSplashAdShow");
        DebugLog.log(TAG + " -> onSplashAdShow");
        // This flag and the removal both stop message 1 from cutting the shown ad short.
        adShown = true;
        if (null != handler) {
            handler.removeMessages(1);
        }
    }

    @Override
    public void onPreloadAdNoMatch() {
        LogUtils.logDebug("mira", TAG + " -> onSplashError");
        DebugLog.log(TAG + " -> onSplashError");
        onSplashComplete();
    }

}
