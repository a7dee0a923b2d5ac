/*
 * Fills the version line and wires the page's buttons: back, update, agreement, privacy and
 * report. Only the update button logs an action, and it does so before leaving for the store.
 */
package com.android.photo.magic.app.about;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.report.ReportWorkActivity;
import com.android.photo.magic.widget.WebLinkSpan;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityAboutUsBinding;

import api.log.ApiClient;

import app.util2.DeviceInfo;

/**
 * About page: app version, update check (the store page), the user agreement and privacy pages, and the
 * "report a work" page.
 */
public class AboutUsActivity extends BaseNoPresentActivity<ActivityAboutUsBinding> {

    @Override
    public void initData(Bundle savedInstanceState) {
        // The version name gets a V prefix, for example 2.3.1 is shown as V2.3.1.
        binding.tvCurrentVersion.setText("V" + DeviceInfo.getInstance().getVersionName());
        binding.ivBack.setOnClickListener(v -> finish());
        binding.btnUpdate.setOnClickListener(this::onUpdateClick);
        // The same pages, opened the same way, as the links on the sign-in screen.
        binding.tvAgreement.setOnClickListener(v -> new WebLinkSpan(getString(R.string.user_agreement),
                "/client/h5/user_agreement?api_key=", ContextCompat.getColor(this, R.color.white)).onClick(v));
        // On each tap a new WebLinkSpan is built from the page title, its path and the white
        // color, and its click handler is called directly to open the page.
        binding.tvPrivacyPolicy.setOnClickListener(v -> new WebLinkSpan(getString(R.string.privacy_policy),
                "/client/h5/privacy?api_key=", ContextCompat.getColor(this, R.color.white)).onClick(v));
        // Report opens ReportWorkActivity with no extras.
        binding.tvReportWork.setOnClickListener(v -> startActivity(new Intent(this, ReportWorkActivity.class)));
    }

    private void onUpdateClick(View view) {
        // The tap is logged as page_click with this page's name and the update_version location,
        // and only then is the store opened.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "AboutUsActivity")
                .buildProperties("click_location", "update_version"));
        DeviceInfo.getInstance().openMarket();
    }
}
