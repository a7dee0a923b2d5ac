package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

import app.util2.InAppReview;

/**
 * Confirm or cancel dialog in which sure also starts an in-app review. Close and cancel both
 * report onCancel, and every tap dismisses.
 */
public class JudgeSuccessDialog extends BaseLifecycleDialog {

    private ImageView closeView;

    private TextView cancelView;

    private TextView sureView;

    private JudgeSuccessDialog.JudgeSuccessListener listener;

    private final Activity activity;

    public JudgeSuccessDialog(Activity activity, JudgeSuccessDialog.JudgeSuccessListener listener) {
        super(activity);
        this.listener = listener;
        this.activity = activity;
    }

    private void onCloseClick(View view) {

        // listener is read once into a local, so the null check and the call use the same
        // reference.
        JudgeSuccessListener localListener = listener;
        if (localListener != null) {
            localListener.onCancel();
        }
        dismiss();
    }

    private void onCancelClick(View view) {

        JudgeSuccessListener localListener = listener;
        if (localListener != null) {
            localListener.onCancel();
        }
        dismiss();
    }

    private void onSureClick(View view) {

        // The review is launched with the constructor's activity before the listener runs and the
        // dialog dismisses.
        InAppReview.getInstance(activity).launchReview(activity);

        JudgeSuccessListener localListener = listener;
        if (localListener != null) {
            localListener.onConfirm();
        }

        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_judge_success;
    }

    @Override
    protected void initViews() {
        // Any Throwable is printed and swallowed. Listeners set before a failure stay in place;
        // later steps are skipped.
        try {
            cancelView = findViewById(R.id.tv_cancel);
            sureView = findViewById(R.id.tv_sure);
            closeView = findViewById(R.id.iv_close);
            closeView.setOnClickListener(this::onCloseClick);
            cancelView.setOnClickListener(this::onCancelClick);
            sureView.setOnClickListener(this::onSureClick);
            // Outside taps do not close it, so cancelling comes only from the buttons.
            setCanceledOnTouchOutside(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();

    }

    public interface JudgeSuccessListener{

        /** 确认按钮回调 */
        void onConfirm();

        /** 取消按钮回调 */
        void onCancel();
    }
}
