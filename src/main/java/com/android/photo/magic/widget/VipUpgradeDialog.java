package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import callback.ConfirmCallback;

import api.log.ApiClient;

import app.util.KeyValueStore;

/**
 * Upgrade prompt logged under guide_location 49. It is the counterpart of VipUpgradeFailDialog,
 * which uses 50.
 */
public class VipUpgradeDialog extends BaseDialog {
    private ImageView closeIcon;
    private TextView setButton;
    private ConfirmCallback listener;
    private Activity activity;

    public VipUpgradeDialog(Activity activity, ConfirmCallback listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * The listener is notified before the exit log and the dismiss.
     */
    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.cancel();
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit").buildProperties("guide_location", 49));
        dismiss();
    }

    private void onConfirmClicked(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click").buildProperties("guide_location", 49));
        // Stores 1 as the upgrade source before the listener runs, so the listener can read it.
        KeyValueStore.putInt("data_open_svip_from", 1);
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    protected int getLayoutId(int widgetType) {
        return R.layout.dialog_vip_upgrade;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindViews() {
        closeIcon = findViewById(R.id.iv_go_ad_close);
        setButton = findViewById(R.id.tv_ad_set);

        closeIcon.setOnClickListener(this::onCancelClicked);
        setButton.setOnClickListener(this::onConfirmClicked);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Unlike BackConfirmDialog, the Back key keeps its default dismissal here, without calling the
     * listener or logging.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void show() {
        super.show();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter").buildProperties("guide_location", 49));
    }
}
