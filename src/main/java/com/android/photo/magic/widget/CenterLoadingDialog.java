package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.zenmenix.photo.magic.R;

/**
 * Centered loading overlay with no dimming; the back key never closes it.
 */
public class CenterLoadingDialog extends BaseLifecycleDialog {
    private LottieAnimationView loadingView;
    private TextView progressView;
    private String message;

    public CenterLoadingDialog(Activity activity, String message) {
        this(activity, message, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_loading_center;
    }

    @Override
    protected void initViews() {
        try {
            Window window = getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // 0 removes the dim layer behind the dialog.
                params.dimAmount = 0.0f;
                window.setAttributes(params);
            }
            loadingView = (LottieAnimationView) findViewById(R.id.loading_lottie);
            progressView = (TextView) findViewById(R.id.tv_progress);
            if (progressView != null) {
                progressView.setText(message);
            }
            if (loadingView != null) {
                // -1 makes the animation repeat until it is stopped.
                loadingView.setRepeatCount(-1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }

    public CenterLoadingDialog(Activity activity, String message, boolean cancelable) {
        super(activity);
        this.activity = activity;
        this.message = message;
        // Only outside touches follow this flag; onBackPressed is empty, so back is ignored even
        // when cancelable is true.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
    }

    @Override
    public void dismiss() {
        // Any Throwable, including one from a null loadingView, is printed and not thrown.
        try {
            super.dismiss();
            if (activity != null && !activity.isFinishing()) {
                loadingView.cancelAnimation();
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void show() {
        // Any Throwable from showing the dialog or starting the animation is printed and not
        // thrown.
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
