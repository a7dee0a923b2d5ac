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
 * Ad-unlock prompt. Showing it logs "guide_enter", closing logs "guide_exit", and the ad button
 * logs "guide_click", all with guide_location 24.
 */
public class AdUnlockDialog extends BaseDialog {
    private ImageView closeView;
    private TextView adView;
    private ConfirmCallback listener;

    public AdUnlockDialog(Activity activity, ConfirmCallback listener) {
        super(activity);
        this.listener = listener;
    }

    private void onCloseClicked(View view) {
        if (listener != null) {
            listener.cancel();
        }
        // The listener is notified before the log entry and before dismiss.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit").buildProperties("guide_location", 24));
        dismiss();
    }

    @Override
    protected int getLayoutId(int uiMode) {
        return R.layout.dialog_ad_unlock;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initData() {

    }

    private void onAdClicked(View view) {
        if (listener != null) {
            listener.onConfirm();
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click").buildProperties("guide_location", 24));
        dismiss();
    }

    @Override
    protected void bindViews() {
        closeView = findViewById(R.id.iv_go_ad_close);
        adView = findViewById(R.id.tv_ad_set);
        closeView.setOnClickListener(this::onCloseClicked);
        adView.setOnClickListener(this::onAdClicked);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onBackPressed() {
        // Back goes to the default handling only, so neither the listener nor a log entry fires.
        super.onBackPressed();
    }

    @Override
    public void show() {
        super.show();
        // Logged after super.show(), so it is recorded only once show has run.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter").buildProperties("guide_location", 24));
    }
}
