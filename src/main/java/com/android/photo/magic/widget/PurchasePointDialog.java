package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import api.log.ApiClient;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import callback.ConfirmCallback;

/**
 * Guide dialog whose enter, click and exit events are all logged with guide_location 40.
 */
public class PurchasePointDialog extends BaseDialog {

    private ImageView closeView;
    private TextView setView;

    private Activity activity;
    private ConfirmCallback callback;

    public PurchasePointDialog(Activity activity, ConfirmCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Only the close icon calls cancel() and logs guide_exit; a back press closes through
     * super.onBackPressed without either.
     */
    private void onCloseClicked(View v) {
        if (callback != null) {
            callback.cancel();
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit").buildProperties("guide_location", 40));
        dismiss();
    }

    private void onSetClicked(View v) {
        // The click is logged before onConfirm() runs, and the dialog is dismissed only after the
        // callback returns.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click").buildProperties("guide_location", 40));
        if (callback != null) {
            callback.onConfirm();
        }
        dismiss();
    }

    @Override
    protected int getLayoutId(int theme) {
        return R.layout.dialog_purchase_point;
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
        // Logged after super.show(), so the enter event follows the show call.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter").buildProperties("guide_location", 40));
    }
}
