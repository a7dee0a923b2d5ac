package com.android.photo.magic.widget;

import android.app.Activity;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import ability.AppConfig2;

import api.log.ApiClient;

import app.util.KeyValueStore;

import app.util2.StringUtils2;

import callback.ConfirmCallback;

/**
 * Upgrade prompt logged under guide_location 50. Its texts can be replaced by remote config.
 */
public class VipUpgradeFailDialog extends BaseDialog {
    private ConfirmCallback listener;
    private ImageView closeIcon;
    private TextView setButton;
    private Activity activity;
    private TextView adTitle, adContent;

    public VipUpgradeFailDialog(Activity activity, ConfirmCallback listener) {
        super(activity);
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Notifies the listener before logging the exit, so the log is still sent if the listener
     * starts another screen.
     */
    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.cancel();
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit").buildProperties("guide_location",50));
        dismiss();
    }

    private void onConfirmClicked(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click").buildProperties("guide_location", 50));
        // Stores 2 as the upgrade source. VipUpgradeDialog stores 1 for the same key.
        KeyValueStore.putInt("data_open_svip_from", 2);
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    @Override
    protected int getLayoutId(int widgetType) {
        return R.layout.dialog_vip_upgrade_fail;
    }

    @Override
    protected void initExtras() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void bindViews() {
        adTitle = findViewById(R.id.tv_go_ad_title);
        adContent = findViewById(R.id.tv_ad_content);
        closeIcon = findViewById(R.id.iv_go_ad_close);
        setButton = findViewById(R.id.tv_ad_set);
        String custom = AppConfig2.getInstance().getCustomConfig("risk_zxb_pop_info");
        if (StringUtils2.hasText(custom)) {
            // The character class splits on a literal '|' rather than regex alternation. The
            // expected form is title|content|button, each HTML.
            String[] split = custom.split("[|]");
            // With fewer than three parts, all layout texts stay. Java's split drops trailing
            // empty parts, so "A|B|" gives 2 parts and changes nothing. Parts after the third are
            // ignored.
            if (split.length >= 3) {
                adTitle.setText(Html.fromHtml(split[0]));
                adContent.setText(Html.fromHtml(split[1]));
                setButton.setText(Html.fromHtml(split[2]));
            }
        }
        closeIcon.setOnClickListener(this::onCancelClicked);
        setButton.setOnClickListener(this::onConfirmClicked);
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
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter").buildProperties("guide_location", 50));
    }
}
