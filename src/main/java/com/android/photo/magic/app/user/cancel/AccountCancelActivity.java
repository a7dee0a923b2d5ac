package com.android.photo.magic.app.user.cancel;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import app.accountcancel.AccountCancelModule;
import app.accountcancel.AccountCancelView;
import app.util2.DeviceInfo;
import com.android.photo.magic.app.web.WebViewActivity;
import com.android.photo.magic.widget.LogoutConfirmDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityAccountLogoutBinding;

import com.jess.arms.di.component.AppComponent;

import login.LoginLauncher;

/**
 * Screen for cancelling the account. The request is sent only after the agreement box is checked
 * and the confirm dialog is accepted.
 */
public class AccountCancelActivity extends BaseActivity<ActivityAccountLogoutBinding, AccountCancelPresenter> implements AccountCancelView, CompoundButton.OnCheckedChangeListener {

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.checkbox.setOnCheckedChangeListener(this);
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.tvAgreement.setOnClickListener(this::onAgreementClick);
    }
    
    private void onBackClick(View view) {
        finish();
    }
    
    private void onConfirmClick(View view) {
        showConfirmDialog();
    }

    private void onAgreementClick(View view) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("data_title", getString(R.string.logout_agreement));
        // The channel id is appended unencoded as the api_key query value; "photo.h5.api_host" names the web pages' host.
        intent.putExtra("data_url", System.getProperty("photo.h5.api_host", "http://api.service.example") + "/client/h5/instruction?api_key=" + DeviceInfo.getInstance().getChannelId());
        startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountCancelComponent.builder()
                .setAppComponent(appComponent)
                .setServiceComponent(new AccountCancelModule(this))
                .build()
                .injectAccountCancelActivity(this);
    }

    private void cancelAccount() {
        // With no injected presenter, confirming sends nothing.
        if (presenter != null) {
            presenter.cancelAccount();
        }
    }
    
    private void showConfirmDialog() {
        // Cancellation runs only from the dialog's callback, never directly from the confirm
        // button.
        new LogoutConfirmDialog(this, this::cancelAccount).show();
    }
    
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Confirm is clickable only while the checkbox is checked.
        binding.tvConfirm.setEnabled(isChecked);
    }
    
    @Override
    public void showError(String message) {

    }

    @Override
    public void onSuccess() {
        // The local session is logged out before RESULT_OK is set, so the caller resumes already
        // logged out.
        LoginLauncher.logout();
        setResult(RESULT_OK);
        finish();
    }
}
