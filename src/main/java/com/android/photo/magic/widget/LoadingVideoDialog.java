package com.android.photo.magic.widget;

import android.app.Activity;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.zenmenix.photo.magic.R;

import callback.SimpleCallback;

/**
 * Loading overlay whose class name contains "Loading", so the base class skips its page enter and
 * exit logs.
 */
public class LoadingVideoDialog extends BaseLifecycleDialog {
    LottieAnimationView animationView;
    TextView progressText;
    private String message;
    private boolean cancelable;

    public LoadingVideoDialog(Activity activity, String message) {
        this(activity, message, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading_video;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Views exist only after onCreate, which runs on the first show(). Until then animationView
     * and progressText stay null.
     */
    @Override
    protected void initViews() {
        animationView = findViewById(R.id.loading_lottie);
        progressText = (TextView) findViewById(R.id.tv_progress);
        if (progressText != null) {
            progressText.setText(message);
        }
        if (animationView != null) {
            animationView.setRepeatCount(LottieDrawable.INFINITE);
        }
    }

    public LoadingVideoDialog(Activity activity, String message, boolean cancelable) {
        super(activity);
        this.activity = activity;
        this.message = message;
        this.cancelable = cancelable;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
            // Returns before touching the animation once the activity is gone or finishing.
            if (activity == null || activity.isFinishing()){
                return;
            }
            animationView.cancelAnimation();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private SimpleCallback callback;

    /**
     * Calls super only when the dialog was built cancelable, so Back closes it only then. It also
     * runs the callback when one is set.
     */
    @Override
    public void onBackPressed() {
        if (callback != null) {
            callback.callback();
        }
        if (cancelable) {
            super.onBackPressed();
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            if (animationView != null) {
                animationView.playAnimation();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
