package com.android.photo.magic.app.user.manage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.user.cancel.AccountCancelActivity;
import com.android.photo.magic.widget.QuitConfirmDialog;
import com.jess.arms.base.BaseNoPresentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityAccountManagerBinding;

import app.event.ActivityEvent;
import app.event.IndexEvent;

import api.log.ApiClient;

import login.LoginLauncher;

import app.util2.ClipboardUtils;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.Prefs;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * Account screen. Email, ID and avatar come from local storage, and it offers copy, logout and
 * account-cancel actions.
 */
public class AccountManagerActivity extends BaseNoPresentActivity<ActivityAccountManagerBinding> {
    /**
     * Matched in onActivityResult against the result from AccountCancelActivity.
     */
    private int requestCode = 2;
    private boolean isVip = false;

    private void showLogoutDialog() {
        String quitText = getResources().getString(isVip ? R.string.txt_vip_quit : R.string.txt_normal_quit);
        QuitConfirmDialog dialog = new QuitConfirmDialog(this, quitText, this::logout);
        dialog.show();
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvEmail.setOnClickListener(this::onCopyEmailClick);
        binding.tvUserId.setOnClickListener(this::onCopyIdClick);
        binding.tvLogout.setOnClickListener(this::onLogOutClick);
        binding.btnQuit.setOnClickListener(this::onCancelAccountClick);
    }

    /**
     * Finishes and then posts ActivityEvent and IndexEvent(1). onActivityResult runs the same
     * sequence after a successful cancel.
     */
    private void logout() {
        LoginLauncher.logout();
        
        finish();
        EventBusManager.getInstance().post(new ActivityEvent());
        EventBusManager.getInstance().post(new IndexEvent(1));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The email row is filled only when hasText accepts the stored value. Otherwise the
        // layout's own text stays.
        String email = Prefs.getInstance().getString("email");
        if (StringUtils2.hasText(email)) {
            binding.tvEmail.setText(email);
        }
        
        // A null or empty ID shows "No ID". The copy handler copies the visible text, so that
        // label or the "ID: " prefix ends up on the clipboard.
        String uid = DeviceInfo.getInstance().getUid();
        if (uid != null && !uid.isEmpty()) {
            binding.tvUserId.setText(("ID: ") + uid);
        } else {
            binding.tvUserId.setText("No ID");
        }
        UserInfo info = Prefs.getInstance().getObject("user_info", UserInfo.class);
        // The avatar loads only when the stored info, the view and an avatar URL are all present.
        if (info != null && binding.ivAvatar != null && StringUtils2.hasText(info.getAvatar())) {
            GlideImageLoader.loadImage(binding.ivAvatar, info.getAvatar());
        }
        
        // 绑定点击事件
        bindClickListeners();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Logs the click before copying, then copies whatever the email view currently shows.
     */
    private void onCopyEmailClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "AccountManagerActivity")
                .buildProperties("click_location", "copy_email"));
        ClipboardUtils.copyText(this, binding.tvEmail.getText().toString());
        ToastUtils.getInstance().showToastMessage(getString(R.string.clip_success));
    }

    private void onCopyIdClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "AccountManagerActivity")
                .buildProperties("click_location", "copy_id"));
        ClipboardUtils.copyText(this, binding.tvUserId.getText().toString());
        ToastUtils.getInstance().showToastMessage(getString(R.string.clip_success));
    }

    private void onLogOutClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "AccountManagerActivity")
                .buildProperties("click_location", "log_out"));        
        Intent i = new Intent(this, AccountCancelActivity.class);
        startActivityForResult(i, requestCode);
    }

    /**
     * Sends two log entries and then asks for confirmation. logout runs only when the dialog calls
     * back.
     */
    private void onCancelAccountClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("logout")
                .buildProperties("account_type", "google")
        );
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "AccountManagerActivity")
                .buildProperties("click_location", "cancel_account"));        
        showLogoutDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for this screen's own request code closes it, and it passes RESULT_OK on
        // to its caller.
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
            EventBusManager.getInstance().post(new ActivityEvent());
            EventBusManager.getInstance().post(new IndexEvent(1));
        }
    }
}
