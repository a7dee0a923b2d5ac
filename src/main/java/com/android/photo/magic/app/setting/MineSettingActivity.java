package com.android.photo.magic.app.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.about.AboutUsActivity;
import com.android.photo.magic.app.feedback.FeedbackActivity;
import com.android.photo.magic.app.language.LanguageSettingActivity;
import com.android.photo.magic.app.user.manage.AccountManagerActivity;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.databinding.ActivityMineSettingBinding;

import ability.AppConfig2;

import api.log.ApiClient;

import com.jess.arms.di.component.AppComponent;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;

import app.order.nav.OrderPageNavigator;

import org.simple.eventbus.Subscriber;

import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.Prefs;

/**
 * Settings screen: version, about, account, feedback, language and a purchase entry that is hidden
 * for VIP users. Each click first logs a page_click action with page_name and a click_location,
 * then navigates.
 */
public class MineSettingActivity extends BaseNoPresentActivity<ActivityMineSettingBinding> {

    private void bindListeners() {
        binding.ivBack.setOnClickListener(itemView -> onBackClick(itemView));
        binding.llAboutUs.setOnClickListener(itemView -> openAboutUs(itemView));

        binding.rlAccount.setOnClickListener(itemView -> openAccountManager(itemView));//账号管理
        binding.llFeedback.setOnClickListener(itemView -> openFeedback(itemView));//意见反馈
        binding.llLanguageSwitch.setOnClickListener(itemView -> openLanguageSetting(itemView));
        binding.rlVersion.setOnClickListener(view -> {
                // The click is logged before openMarket, because opening the market may take the
                // user out of the app.
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                        .buildProperties("page_name", "MineSettingActivity")
                        .buildProperties(
                        "click_location",
                        "update_version"));
            DeviceInfo.getInstance().openMarket();
        });
        binding.tvContinue.setOnClickListener(itemView -> onContinueClick(itemView));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void openAboutUs(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "MineSettingActivity")
                .buildProperties(
                        "click_location",
                        "policy"));
        startActivity(new Intent(this,AboutUsActivity.class));
    }

    private void openAccountManager(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "MineSettingActivity")
                .buildProperties(
                        "click_location",
                        "account_manage"));
        startActivity(new Intent(this, AccountManagerActivity.class));
    }

    private void openFeedback(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "MineSettingActivity")
                .buildProperties(
                        "click_location",
                        "feedback"));
        Intent intent=new Intent(MineSettingActivity.this, FeedbackActivity.class);
        // Entries from this screen always carry data_from 4.
        intent.putExtra("data_from",4);
        startActivity(intent);
    }

    private void openLanguageSetting(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "MineSettingActivity")
                .buildProperties(
                        "click_location",
                        "change_language"));
        startActivity(new Intent(this, LanguageSettingActivity.class));
    }

    private void onContinueClick(View view) {
        // 前往支付
        showOrderDialog();
    }

    /**
     * Only the 直接设置 result refreshes the VIP views; other codes leave the screen as is. A null
     * resultCode would throw on intValue().
     */
    private void onOrderResult(Integer resultCode) {
        // 支付结果
        if (resultCode.intValue() == EnumOrderResult.直接设置.getValue()) {
            refreshVipView();
        }
    }

    private void showOrderDialog() {
        // The callback casts data to Integer, so the navigator must deliver an Integer here or a
        // ClassCastException follows.
        new OrderPageNavigator(this, 0, 0, 0, null, EnumOrderFrom.设置页面订购.getValue(),
                data -> onOrderResult(data))
                .handleOrder();
    }

    /**
     * The account row is shown only while a UserInfo is stored under "user_info". This runs on
     * every resume, so a change made in account management shows on return.
     */
    private void refreshAccountVisibility() {
        UserInfo userInfo = Prefs.getInstance().getObject("user_info", UserInfo.class);
        binding.rlAccount.setVisibility(userInfo != null ? View.VISIBLE : View.GONE);
    }

    /**
     * The non-VIP branch never touches tvContinue, so it keeps its layout or earlier visibility.
     */
    private void refreshVipView() {
        if (DeviceInfo.getInstance().isVip()) {
            binding.ivTittle.setVisibility(View.GONE);
            binding.tvContinue.setVisibility(View.GONE);
            binding.tvVip.setVisibility(View.VISIBLE);
        } else {
            binding.ivTittle.setVisibility(View.VISIBLE);
            binding.tvVip.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.tvCurrentVersion.setText("V" + DeviceInfo.getInstance().getVersionName());
        // VIP views are set before listeners exist, so the first frame already matches the stored
        // VIP state.
        refreshVipView();
        bindListeners();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event){
        // Only refreshes when the token equals this class's simple name, so VIP events aimed at
        // other screens are ignored. Any exception is swallowed.
        try {
            if (event != null&& AppConfig2.getInstance().getToken()!=null
            && AppConfig2.getInstance().getToken().equals(MineSettingActivity.class.getSimpleName())
            ){
                refreshVipView();
            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAccountVisibility();
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event)
    {
        // Any ActivityEvent closes this screen unless it is already destroyed.
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }
}
