package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;
import callback.ConfirmCallback;

/**
 * Tip dialog with a close button and an action button. Show, close and action are each logged as a
 * "guide_*" event with guide_location 48, which must differ from the value used by
 * GetPointTipDialog.
 */
public class RestoreTipDialog extends BaseDialog {

    private Activity activity;
    private  ConfirmCallback callback;
    private ImageView closeButton;
    private TextView adButton;

    public RestoreTipDialog(Activity activity, ConfirmCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback=callback;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.dialog_restore_tip;
    }

    @Override
    protected void initExtras() {
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void bindViews() {
        closeButton = findViewById(R.id.iv_go_ad_close);
        adButton = findViewById(R.id.tv_ad_set);

        closeButton.setOnClickListener(view -> onCloseClick(view));

        adButton.setOnClickListener(view -> onAdClick(view));
    }


    /**
     * The callback may be null. It is cancelled before the exit event is logged and before the
     * dialog is dismissed.
     */
    private void onCloseClick(View view) {

        if (callback != null) {
            callback.cancel();
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit")
                .buildProperties("guide_location", 48));

        dismiss();

    }

    /**
     * The click is logged before onConfirm runs, so it is recorded even when the callback is null.
     */
    private void onAdClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 48));
        if (callback!=null) {
            callback.onConfirm();
        }
        dismiss();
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
        // The enter event is logged only after super.show() returns.
        super.show();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                .buildProperties("guide_location", 48));
    }
}
