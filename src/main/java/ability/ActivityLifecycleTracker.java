package ability;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.splash.BzSplashActivity;
import com.android.photo.magic.app.web.WebViewActivity;

import ads.interaction.SplashAdManager;

import api.log.ApiClient;

import app.util2.DateUtils;
import app.util2.LogUtils;
import app.util2.Prefs;

import adconfig.AdConfigManager;

/**
 * Logs every lifecycle callback and reports page_enter and page_exit events, skipping the splash
 * and web view pages, then checks for a hot splash ad on each resume.
 */
public class ActivityLifecycleTracker implements android.app.Application.ActivityLifecycleCallbacks {

    public static final String TAG = "i";

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        LogUtils.logDebug("magic", TAG + " -> onActivityCreated -> " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        LogUtils.logDebug("magic", TAG + " -> onActivityDestroyed -> " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        LogUtils.logDebug("magic", TAG + " -> onActivityPaused -> " + activity.getClass().getSimpleName());
        // Compares simple names rather than using instanceof, so a subclass of these activities is
        // still reported, unlike in showSplashIfNeeded.
        if (!BzSplashActivity.class.getSimpleName().equals(activity.getClass().getSimpleName()) &&
                !WebViewActivity.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
            UserActionLogSaveReq req = new UserActionLogSaveReq("page_exit").
                    buildProperties("page_name", activity.getClass().getSimpleName());
            ApiClient.getInstance().saveUserActionLogSafely(req);
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtils.logDebug("magic", TAG + " -> onActivityResumed -> " + activity.getClass().getSimpleName());
        // 埋点：页面进入
        if (!BzSplashActivity.class.getSimpleName().equals(activity.getClass().getSimpleName()) &&
                !WebViewActivity.class.getSimpleName().equals(activity.getClass().getSimpleName())) {
            UserActionLogSaveReq req = new UserActionLogSaveReq("page_enter").
                    buildProperties("page_name", activity.getClass().getSimpleName());
            ApiClient.getInstance().saveUserActionLogSafely(req);
        }

        // Runs after the page_enter event, on every resume of any activity.
        showSplashIfNeeded(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        LogUtils.logDebug("magic", TAG + " -> onActivitySaveInstanceState -> " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        LogUtils.logDebug("magic", TAG + " -> onActivityStarted -> " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        LogUtils.logDebug("magic", TAG + " -> onActivityStopped -> " + activity.getClass().getSimpleName());
    }

    /**
     * Shows the splash ad when returning after a home key press: only while today's count is below
     * 3, after at least 1000 ms have passed, and only if splash ads are enabled.
     */
    private void showSplashIfNeeded(Activity activity) {
        try {
            LogUtils.logDebug("neil", TAG + " -> onWakeSplashHandle");
            // 过滤掉 H5 页面
            // 开屏广告已展示3次，当日不再展示
            if (activity instanceof WebViewActivity) {
                return;
            }
            // Returning early here, or for a web view, leaves the stored flag and time as they
            // are, so a later resume checks again.
            if (!Prefs.getInstance().getBoolean("key_pressed_home_key", false) ||
                    DateUtils.getCountToday("sp_has_shown_hot_splash_ad_time") >= 3) {
                return;
            }
            long lastHomeTime = Prefs.getInstance().getLong("key_pressed_home_time");
            // The stored press time has to come from elapsedRealtime too, or the 1000 ms
            // difference is meaningless.
            long currTime = SystemClock.elapsedRealtime();
            if ((currTime - lastHomeTime) >= 1000 && AdConfigManager.getInstance().isSplashAdEnabled()) {
                // 显示广告启动页
                DateUtils.increaseCount("sp_has_shown_hot_splash_ad_time");
                SplashAdManager.getInstance().showSplashAd(activity, null);
            }
            // Cleared whether or not the ad was shown, so one home press leads to at most one
            // check.
            Prefs.getInstance().putLong("key_pressed_home_time", 0L);
            Prefs.getInstance().putBoolean("key_pressed_home_key", false);
        } catch (Throwable e) {
            // Every failure is swallowed, so the ad path never breaks a resume.
            e.printStackTrace();
        }
    }
}
