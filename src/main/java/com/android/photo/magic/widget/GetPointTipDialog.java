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
 * Same flow as RestoreTipDialog, but its events carry guide_location 47, which keeps the two
 * dialogs apart in the action log.
 */
public class GetPointTipDialog extends BaseDialog {

    private Activity activity;
    private ConfirmCallback callback;
    private ImageView closeButton;
    private TextView adButton;

    public GetPointTipDialog(Activity activity, ConfirmCallback callback) {
        super(activity);
        this.activity = activity;
        this.callback=callback;
    }

    @Override
    protected int getLayoutId(int viewType) {
        return R.layout.dialog_get_point_tip;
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
     * The callback may be null. The cancel call comes before the exit event is logged and before
     * dismiss.
     */
    private void onCloseClick(View view) {

        if (callback != null) {
            callback.cancel();
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit")
                .buildProperties("guide_location", 47));
        dismiss();

    }

    /**
     * The click is logged first, so the event is recorded even when no callback is set.
     */
    private void onAdClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 47));
        if (callback != null) {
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
        // The enter event is sent only after super.show() returns.
        super.show();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                .buildProperties("guide_location", 47));
    }
}
