package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.log.ApiClient;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import app.util.Throttle;
import app.util2.CountdownTimers;
import app.util2.LogUtils;
import app.util2.ToastUtils;
import ads.interaction.RewardAdManager2;
import com.android.photo.magic.enums.EnumAdShowType;
import com.zenmenix.photo.magic.R;

import callback.ConfirmCallback;

import adcallback.RewardAdCallback;

/**
 * Offers a reward ad under guide_location 51. A completed ad confirms; an error or a 6-second
 * timeout cancels.
 */
public class AdPointDetailDialog extends BaseDialog {

    private ImageView closeView;
    private TextView setView;
    private Activity activity;
    private ConfirmCallback callback;

    public AdPointDetailDialog(Activity activity, ConfirmCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
    }

    private void onCloseClicked(View v) {
        if (this.callback != null) this.callback.cancel();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit").buildProperties("guide_location", 51));
        dismiss();
    }

    /**
     * Does not dismiss here; the dialog stays hidden while the ad runs and is dismissed from the
     * ad callbacks or from the no-ad path.
     */
    private void onSetClicked(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click").buildProperties("guide_location", 51));
        showAd();
    }


    private void showAd() {
        // Taps inside the 600 ms throttle window return early, so a burst of taps starts only one
        // ad.
        if (!Throttle.isIntervalElapsed(600)) {
            return;
        }
        // hide() rather than dismiss() keeps the dialog, so the callbacks below can still dismiss
        // it later.
        hide();
        // Fall back to the no-ad tip if the ad has not shown within 6 seconds
        CountdownTimers.startDelay1(6000L, timeInMillis -> onTimeout(timeInMillis));
        RewardAdManager2.getInstance().showRewardAd(activity, new RewardAdCallback() {
            @Override
            public void onAdShow() {
                LogUtils.logDebug("marlo", " -> onAdShow");
                // The ad is up, so the timeout fallback must not fire.
                CountdownTimers.cancelDelay1();
            }

            @Override
            public void onAdClose(boolean isComplete, boolean isFinished) {
                LogUtils.logDebug("marlo", " -> onAdClose -> isComplete : " + isComplete);
                // An ad closed before completion gives no confirm; the dialog is dismissed either
                // way, without a cancel() call.
                if (isComplete && callback != null) callback.onConfirm();
                AdPointDetailDialog.this.dismiss();
            }

            @Override
            public void onError() {
                showNoAdTip();
            }
        });
    }

    private void onTimeout(long timeInMillis) {
        showNoAdTip();
    }

    /**
     * Shared by onError and the timeout. It stops the timer first so it cannot fire again, drops
     * the current ad and requests a new one, then cancels and closes. Exceptions are printed, and
     * the steps after the failing one are skipped.
     */
    private void showNoAdTip() {
        LogUtils.logDebug("marlo", " -> noAd");
        try {
            CountdownTimers.cancelDelay1();
            ToastUtils.getInstance().showToastNotice(activity.getString(R.string.no_reward_ad_tip));
            RewardAdManager2.getInstance().destroy();
            RewardAdManager2.getInstance().requestRewardAd(this.activity, EnumAdShowType.详情页激励视频.getValue());
            if (this.callback != null) {
                this.callback.cancel();
            }
            this.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId(int theme) {
        return R.layout.dialog_ad_get_point_detail;
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindViews() {
        closeView = findViewById(R.id.iv_go_ad_close);
        setView = findViewById(R.id.tv_ad_set);
        closeView.setOnClickListener(v -> onCloseClicked(v));
        setView.setOnClickListener(v -> onSetClicked(v));
    }

    @Override
    public void dismiss() {
        super.dismiss();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void show() {
        super.show();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter").buildProperties("guide_location", 51));
    }
}
