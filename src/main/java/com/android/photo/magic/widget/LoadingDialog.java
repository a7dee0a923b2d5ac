package com.android.photo.magic.widget;

import android.app.Activity;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmenix.photo.magic.R;

import callback.SimpleCallback;

/**
 * Loading dialog whose back key runs the optional callback instead of closing it; the caller
 * decides whether to dismiss.
 */
public class LoadingDialog extends BaseLifecycleDialog {
    LottieAnimationView loadingView;
    TextView progressView;
    private SimpleCallback callback;
    private String message;
    private boolean cancelable;

    public LoadingDialog(Activity activity, String message) {
        this(activity, message, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading;
    }

    @Override
    protected void initViews() {
        loadingView = (LottieAnimationView) findViewById(R.id.loading_lottie);
        progressView = (TextView) findViewById(R.id.tv_progress);
        // The message may have been set by setMessage before the views existed, and it is applied
        // here.
        if (progressView != null) {
            progressView.setText(message);
        }
        if (loadingView != null) {
            loadingView.setRepeatCount(-1);
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    public LoadingDialog(Activity activity, String message, boolean cancelable) {
        super(activity);
        this.activity = activity;
        this.message = message;
        this.cancelable = cancelable;
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void dismiss() {
        // Any Throwable from dismissing, or from a null loadingView, is printed and not thrown.
        try {
            super.dismiss();
            if (activity != null && !activity.isFinishing()) {
                loadingView.cancelAnimation();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Can be called before the views are bound: the text is kept and applied later in initViews.
     */
    public void setMessage(String message) {
        this.message = message;
        if (progressView != null) {
            progressView.setText(message);
        }
    }

    public void setCallback(SimpleCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back never closes the dialog, even when cancelable; without a
        // callback it does nothing.
        if (this.callback != null) {
            this.callback.callback();
        }
    }

    @Override
    public void show() {
        try {
            super.show();
            if (loadingView != null) {
                loadingView.playAnimation();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }
}
