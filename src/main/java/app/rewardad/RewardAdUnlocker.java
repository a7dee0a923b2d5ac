package app.rewardad;

import android.app.Activity;

import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.widget.LoadingDialog;
import com.zenmenix.photo.magic.R;

import ability.AppConfig2;

import app.util2.DateUtils;
import app.util2.LogUtils;
import app.util2.ThreadUtils;

import app.util.KeyValueStore;

import ads.interaction.RewardAdManager;
import ads.interaction.RewardAdManager2;

import callback.CallBack;

import adcallback.RewardAdCallback;

import adconfig.AdConfigManager;

/**
 * Runs the unlock flow. It checks whether another ad is allowed today, preloads ads, and reports
 * the outcome to the callback as EnumSetCallBackType values.
 */
public class RewardAdUnlocker implements RewardAdCallback {
    public static final String TAG = "c";

    private Activity activity;
    private LoadingDialog loadingDialog;
    private CallBack callback;

    public RewardAdUnlocker(Activity activity, CallBack callback) {
        this.activity = activity;
        this.callback = callback;
    }


    /**
     * 开始解锁
     */
    public void preUnlock() {
        // Stays 1 when the config value is not a valid integer. A value of "3" allows three ads
        // per day.
        int adPerDay = 1;
        try {
            adPerDay = Integer.parseInt(AppConfig2.getInstance().getCustomConfig("adv_count_per_day"));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        LogUtils.logDebug("alex", TAG + " -> preUnlock : " + adPerDay);
        //广告开关(开关开启), 显示广告(当前时间还没有播放过广告)
        boolean show_ad = AdConfigManager.getInstance().isAdEnabled();
        // Ads are loaded only while today's count is below the limit. With a limit of 0 or less,
        // the else branch always runs.
        if (show_ad && DateUtils.getTodayCount("sp_has_shown_reward_ad") < adPerDay) {//显示广告
            requestRewardAd();
            showTip();
        } else {//不显示广告
            // At the limit no ad is loaded, and the callback gets OnLimit instead of a tip.
            KeyValueStore.putBoolean("sp_has_shown_ad", false);
            if (callback != null) {
                callback.onCallBack(EnumSetCallBackType.OnLimit.getValue());
            }
        }
    }


    /**
     * 请求广告
     */
    private void requestRewardAd() {
        LogUtils.logDebug("alex", TAG + " -> loadRewardAd 加载激励视频");
        if (activity != null) {
            // Both kinds are preloaded because showRewardAd alternates between a reward video and
            // an interstitial.
            RewardAdManager2.getInstance().requestRewardAd(activity, EnumAdShowType.解锁功能激励视频.getValue());
            RewardAdManager.getInstance().requestRewardAd(activity, EnumAdShowType.功能使用流程插屏.getValue());
        }
    }


    /**
     * 展示广告
     */
    public void showRewardAd() {
        LogUtils.logDebug("alex", TAG + " -> showRewardAd");
        if (activity != null) {
            showLoadingDialog();
            //激励视频和插屏广告轮流展示
            boolean has_shown = KeyValueStore.getBoolean("sp_has_shown_reward_ad", false);
            if (!has_shown) {
                // The ad is shown after 2000 ms, while the loading dialog stays up.
                ThreadUtils.runDelayed(this::loadUnlockVideo, 2000L);
                KeyValueStore.putBoolean("sp_has_shown_reward_ad", true);
            } else {
                ThreadUtils.runDelayed(this::showInterstitialAd, 2000L);
                KeyValueStore.putBoolean("sp_has_shown_reward_ad", false);
            }
        } else {
            // With no activity nothing can be shown. Passing false hides the dialog and grants no
            // unlock.
            handleAdClosed(false);
        }
    }


    private void loadUnlockVideo() {
        RewardAdManager2.getInstance().showRewardAd(activity, this);
    }

    private void showInterstitialAd() {
        RewardAdManager.getInstance().showRewardAdWithCallback(activity, this);
    }


    @Override
    public void onAdShow() {
        LogUtils.logDebug("alex", TAG + " -> onAdShow");
        // Today's count rises when an ad actually appears, not when it is requested.
        DateUtils.addTodayCount("sp_has_shown_reward_ad");
        KeyValueStore.putBoolean("sp_has_shown_ad", true);
        hideLoadingDialog();
    }

    @Override
    public void onAdClose(boolean rewardVerify, boolean hasAdShowError) {
        LogUtils.logDebug("alex", TAG + " -> onAdClose : " + rewardVerify);
        handleAdClosed(rewardVerify);
        // Both ad types report here, so release also runs after an interstitial closes.
        RewardAdManager2.getInstance().destroy();
    }

    /**
     * 激励视频广告
     */
    private void handleAdClosed(boolean rewardVerify) {
        LogUtils.logDebug("alex", TAG + " -> onAdCloseCallBack : " + rewardVerify);
        hideLoadingDialog();
        // Only a verified reward sends HandleClick; an ad closed early unlocks nothing.
        if (callback != null && rewardVerify) {
            callback.onCallBack(EnumSetCallBackType.HandleClick.getValue());
        }
    }

    @Override
    public void onError() {
        LogUtils.logDebug("alex", TAG + " -> onError");
        hideLoadingDialog();
        // A failed ad still counts toward today's limit and still unlocks the feature.
        DateUtils.addTodayCount("sp_has_shown_reward_ad");
        handleAdClosed(true);
    }

    private void showLoadingDialog() {
        try {
            LogUtils.logDebug("alex", TAG + " -> showLoadingDialog");
            // Exceptions here are only printed, so the ad flow continues without the dialog.
            if (!activity.isFinishing()) {
                loadingDialog = new LoadingDialog(activity, activity.getString(R.string.video_loading), false);
                loadingDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void hideLoadingDialog() {
        try {
            LogUtils.logDebug("alex", TAG + " -> hideLoadingDialog");
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // Cleared so that a later hide, such as on close after onAdShow, does nothing.
                loadingDialog = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showTip() {
        LogUtils.logDebug("alex", TAG + " -> showTip");
        if (callback != null) {
            callback.onCallBack(EnumSetCallBackType.ShowAdTip.getValue());
        }
    }

}
