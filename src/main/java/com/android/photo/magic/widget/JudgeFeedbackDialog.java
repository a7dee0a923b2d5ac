package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

/**
 * Confirm or cancel dialog. The close icon and the cancel button both report onCancel, sure
 * reports onConfirm, and every tap dismisses.
 */
public class JudgeFeedbackDialog extends BaseLifecycleDialog {

    private ImageView closeView;

    private TextView cancelView;

    private TextView sureView;

    private JudgeFeedbackDialog.JudgeFeedbackListener listener;

    public JudgeFeedbackDialog(Activity activity, JudgeFeedbackDialog.JudgeFeedbackListener listener) {
        super(activity);
        this.listener = listener;
    }

    /** 通知取消 */
    private void notifyCancel() {
        // listener is read once into a local, so the null check and the call use the same
        // reference.
        JudgeFeedbackListener localListener = listener;
        if (localListener != null) {
            localListener.onCancel();
        }
        dismiss();
    }

    /** 通知确认 */
    private void notifyConfirm() {
        JudgeFeedbackListener localListener = listener;
        if (localListener != null) {
            localListener.onConfirm();
        }
        dismiss();
    }

    private void onCloseClick(View view) {
        notifyCancel();
    }

    private void onCancelClick(View view) {
        notifyCancel();
    }

    private void onSureClick(View view) {
        notifyConfirm();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_judge_feedback;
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

    public interface JudgeFeedbackListener{

        /** 确认按钮回调 */
        void onConfirm();

        /** 取消按钮回调 */
        void onCancel();
    }
}
