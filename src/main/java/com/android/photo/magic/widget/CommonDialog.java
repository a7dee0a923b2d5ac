package com.android.photo.magic.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import api.log.ApiClient;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

/**
 * Two-button confirm dialog; the enter, click and exit events are all logged with the
 * guideLocation the caller passes.
 */
public class CommonDialog extends BaseLifecycleDialog {

    private String content;
    private String cancelText;
    private String sureText;
    private TextView contentView;
    private TextView cancelView;
    private TextView sureView;
    private int guideLocation;
    private ConfirmListener listener;

    public CommonDialog(Activity activity, String content, String cancelText, String sureText, ConfirmListener listener, int guideLocation) {
        super(activity);
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.guideLocation = guideLocation;
        this.listener = listener;
    }

    private void onCancelClicked(View v) {
        // The listener runs before the log and dismiss, while the dialog is still showing.
        if (this.listener != null) listener.onCancel();
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("guide_exit").buildProperties("guide_location", guideLocation));
        this.dismiss();
    }

    private void onSureClicked(View v) {
        if (this.listener != null) listener.onConfirm();
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("guide_click").buildProperties("guide_location", guideLocation));
        this.dismiss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_common;
    }

    @Override
    protected void initViews() {
        // Any Throwable while binding is printed and swallowed; views not yet given text or
        // listeners stay as the layout has them.
        try {
            // Outside touches are ignored, so closing goes through the buttons.
            setCanceledOnTouchOutside(false);
            contentView = (TextView) findViewById(R.id.tv_content);
            cancelView = (TextView) findViewById(R.id.tv_cancel);
            sureView = (TextView) findViewById(R.id.tv_sure);
            // Empty content hides the text view, and empty cancel text hides the cancel button,
            // leaving a single button.
            if (!TextUtils.isEmpty(content))
                contentView.setText(content);
            else contentView.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(this.cancelText))
                cancelView.setText(cancelText);
            else {
                cancelView.setVisibility(View.GONE);
            }
            // Empty sure text keeps the layout's label; the sure button is never hidden.
            if (!TextUtils.isEmpty(sureText)) sureView.setText(sureText);

            cancelView.setOnClickListener(v -> onCancelClicked(v));
            sureView.setOnClickListener(v -> onSureClicked(v));
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {

    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        super.show();
        //PV
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter").buildProperties("guide_location", guideLocation));
    }

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();

    }
}
