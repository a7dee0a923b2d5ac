package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zenmenix.photo.magic.R;

/**
 * Two-button notice. Each button notifies the listener first and then dismisses.
 */
public class AiUseNoticeDialog extends BaseLifecycleDialog {
    private AiUseNoticeListener listener;

    public interface AiUseNoticeListener {
        void onSure();
        void onCancel();
    }
    private TextView cancelView;
    private TextView sureView;

    public AiUseNoticeDialog(Activity activity, AiUseNoticeListener listener) {
        super(activity);
        this.listener = listener;
    }

    private void onCancelClick(View v) {
        if (this.listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    private void onSureClick(View v) {
        if (this.listener != null) {
            listener.onSure();
        }
        dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_ai_use_notice;
    }

    @Override
    protected void initData() {
        cancelView = findViewById(R.id.tv_cancel);
        sureView = findViewById(R.id.tv_sure);
        cancelView.setOnClickListener(v -> onCancelClick(v));
        sureView.setOnClickListener(v -> onSureClick(v));
    }

    @Override
    protected void initListeners() {

    }

    /**
     * Touches outside the dialog do not close it. If the call fails, the error is printed and the
     * dialog keeps opening.
     */
    @Override
    protected void initViews() {
        try {
            setCanceledOnTouchOutside(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
    }
}
