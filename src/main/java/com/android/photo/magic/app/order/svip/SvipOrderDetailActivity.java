package com.android.photo.magic.app.order.svip;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.photo.ui.MealDetailAdapter;

import base.BaseItemAdapter;

import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.entity.OrderInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.order.OrderDetailPresenter;
import com.android.photo.magic.app.web.WebViewActivity;
import com.android.photo.magic.enums.EnumMealType;
import com.android.photo.magic.widget.LoadingDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityOrderDetailSvipBinding;

import ability.AppConfig2;

import api.log.ApiClient;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;
import app.order.nav.BillingManager;
import app.util.KeyValueStore;
import app.util2.ActivityUtils;
import app.util2.AnimationUtils;
import app.util2.CountdownTimers;
import app.util2.DeviceInfo;
import app.util2.Prefs;
import app.util2.StringUtils2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailView;

import debug.DebugLog;

import analytics.Analytics;

/**
 * Subscription page for the premium meal tier. Meals are loaded in initParams, rendered in onQueryListSuccess,
 * and the chosen one is sent through order creation and then the BillingManager purchase flow.
 * Back is disabled, so the page closes only through the close button, a finished payment or an
 * ActivityEvent.
 */
public class SvipOrderDetailActivity extends BaseActivity<ActivityOrderDetailSvipBinding, OrderDetailPresenter> implements OrderDetailView {
    public static final String TAG = "SvipOrderDetailActivity";

    LoadingDialog loadingDialog;

    private MealDetailAdapter mealAdapter;
    /**
     * Filled only by onQueryListSuccess, and only with meals matching mealVersion at order position 1.
     */
    private List meals = new ArrayList<>();
    private int dataId, dataType, orderFrom, svipFrom, mealVersion;
    /**
     * Null until a meal is chosen or preselected. While null, the open button does nothing.
     */
    private MealInfo selectedMeal;

    private void onMealItemClick(BaseItemAdapter adapter, View view, int position) {
        selectMeal(position);
    }

    private void showBackButton(long delay) {
        try {
            if (!isFinishing()) {
                this.binding.ivBack.setVisibility(View.VISIBLE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void closeOrderPage() {
        // OpenVipEvent carries false here because no purchase happened. finishWithResult sends
        // true after a paid order.
        com.jess.arms.integration.EventBusManager.getInstance().post(new OpenVipEvent(false));
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_close")
                .buildProperties("order_from", orderFrom));
        finish();
    }

    /**
     * Returns early on null, so a list with no preselected meal logs nothing until the user picks
     * one. Time types outside 1 to 4 leave the event name unset.
     */
    private void trackMealSelected(MealInfo mealInfo) {
        if (mealInfo == null) {
            return;
        }
        String eventName = "";
        if (mealInfo.getTimeType() == 1) {
            eventName = "select_weekly_package";
        } else if (mealInfo.getTimeType() == 2) {
            eventName = "select_monthly_package";
        } else if (mealInfo.getTimeType() == 3) {
            eventName = "select_quarterly_package";
        } else if (mealInfo.getTimeType() == 4) {
            eventName = "select_annual_package";
        }
        Analytics.INSTANCE.logEvent(eventName);
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_select_meal")
                .buildProperties("page_name", "SvipOrderDetailActivity")
                .buildProperties("order_from", orderFrom)
                .buildProperties("order_meal_id", mealInfo.getId())
                .buildProperties("order_meal_name", mealInfo.getName())
                .buildProperties("order_meal_time_type", mealInfo.getTimeType())
                .buildProperties("pay_type", selectedMeal.getType()));
    }

    /**
     * payType is the pay_status value: 1 for success, 2 for a billing error. failure_reason is 0
     * on success.
     */
    private void trackPayResult(int payType, int payFailureReason) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("pay")
                .buildProperties("order_from", orderFrom)
                .buildProperties("pay_type", selectedMeal.getType())
                .buildProperties("pay_status", payType)
                .buildProperties("failure_reason", payFailureReason));
    }

    private void trackPayEvent(String eventName) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq(eventName)
                .buildProperties("order_from", orderFrom)
                .buildProperties("pay_type", selectedMeal.getType()));
    }

    private void initView() {
        // The back button appears about 3000 ms after the page opens.
        CountdownTimers.startDelay2(3000L, v -> showBackButton(v));
        AnimationUtils.startPulseAnimation(this.binding.tvOpenVip, -1);
        this.binding.tvTip3.setText(StringUtils2.highlightText(getString(R.string.order_detail_svip_right), "5000", getColor(R.color.color_dbff50)));
        this.binding.tvTip4.setText(StringUtils2.highlightText(getString(R.string.order_detail_svip_right2), "20%", getColor(R.color.color_dbff50)));
        this.binding.tvTip5.setText(StringUtils2.highlightText(getString(R.string.order_detail_svip_right3), "5", getColor(R.color.color_dbff50)));
        // A missing key counts as 1 and shows the produce_no_limit tip. Any other value shows
        // check_more_low.
        svipFrom = KeyValueStore.getInt("data_open_svip_from", 1);
        this.binding.tvTips.setText(getString(svipFrom == 1 ? R.string.produce_no_limit : R.string.check_more_low));
    }

    /**
     * Silently ignored when no meal is selected. The order_page_set log is written before the
     * order request so it is recorded even if creation fails.
     */
    private void createOrder() {
        DebugLog.log(TAG + " -> createOrder");
        if (presenter != null) {
            if (selectedMeal != null) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_set")
                        .buildProperties("page_name", "SvipOrderDetailActivity")
                        .buildProperties("order_meal_name", selectedMeal.getName())
                        .buildProperties("order_meal_id", selectedMeal.getId())
                        .buildProperties("order_from", orderFrom));
                presenter.createOrder(selectedMeal.getCode(), selectedMeal.getPayType(),
                        selectedMeal.getId(), orderFrom, dataId, dataType,
                        selectedMeal.getAmountMicros(),
                        selectedMeal.getCurrencyCode(), selectedMeal.getMealVersion());
            }
        }
    }

    /**
     * Clears every selection flag first so that exactly one meal is selected. The whole list is
     * then redrawn, since the previous selection's row also changes.
     */
    private void selectMeal(int position) {
        if (meals == null || meals.size() <= position) return;
        for (MealInfo info : (List<MealInfo>) meals) {
            info.setSelected(false);
        }

        ((MealInfo) meals.get(position)).setSelected(true);
        if (mealAdapter != null) {
            mealAdapter.notifyDataSetChanged();
        }

        selectedMeal = (MealInfo) meals.get(position);
        trackMealSelected(selectedMeal);
    }

    private void finishWithResult(boolean isVip) {
        com.jess.arms.integration.EventBusManager.getInstance().post(new OpenVipEvent(isVip));
        finish();
    }

    private void bindClickListeners() {
        this.binding.ivBack.setOnClickListener(this::onCloseClick);
        this.binding.tvOpenVip.setOnClickListener(this::onOpenVipClick);
        this.binding.tvUsePolicy.setOnClickListener(this::onUsePolicyClick);
        this.binding.tvPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
    }

    /**
     * When several meals arrive flagged as selected, the last one in list order wins. When none is
     * flagged, selectedMeal keeps its previous value.
     */
    private void setupMealList() {
        try {
            for (MealInfo m : (List<MealInfo>) meals) {
                if (m.isSelected()) {
                    selectedMeal = m;
                }
            }
            trackMealSelected(selectedMeal);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.binding.rvMeals.setLayoutManager(layoutManager);
            mealAdapter = new MealDetailAdapter(meals);
            this.binding.rvMeals.setAdapter(mealAdapter);
            mealAdapter.setOnItemClickListener(this::onMealItemClick);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private void openWebPage(String title, String webpageUrl) {
        try {
            String bearerToken = DeviceInfo.getInstance().getChannelId();
            Intent webIntent = new Intent(SvipOrderDetailActivity.this, WebViewActivity.class);
            webIntent.putExtra("data_title", title);
            // Each caller's path ends in "?api_key=", so the key becomes that parameter's value
            // and "&is_new=true" follows it.
            webIntent.putExtra("data_url", System.getProperty("photo.h5.camera_api_host", "https://camera-api.example") + webpageUrl + bearerToken + "&is_new=true");
            startActivity(webIntent);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    private void dismissLoading() {
        try {
            // The reference is cleared only after a real dismiss, so a dialog that was never shown
            // is kept and reused by y.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void onCloseClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "SvipOrderDetailActivity")
                .buildProperties("click_location", "close_order_page")
                .buildProperties("order_from", orderFrom));
        closeOrderPage();
    }

    private void onOpenVipClick(View view) {
        createOrder();
    }

    private void onUsePolicyClick(View view) {
        openWebPage(getString(R.string.order_use_policy), "/client/h5/terms_of_use?api_key=");
    }

    private void onPrivacyPolicyClick(View view) {
        openWebPage(getString(R.string.privacy_policy), "/client/h5/privacy?api_key=");
    }

    /**
     * Left empty so the back key cannot leave the page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initView();
        bindClickListeners();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_show")
                .buildProperties("order_from", orderFrom));
        FirebaseAnalytics.getInstance(this).logEvent("subscription_popup_show", new Bundle());
    }

    @Override
    public void onCreateSuccess(OrderInfo info) {
        DebugLog.log(TAG + " -> onCreateSuccess : " + info.isVip());
        // An order id of 0 starts no payment and logs nothing further.
        if (info.getOrderId() != 0) {
            trackPayEvent("pay_page_show");
            BillingManager.getInstance().pay(selectedMeal.getCode(), info.getOrderId(), selectedMeal.getType(), new BillingManager.PayCallback() {
                @Override
                public void onError2(int payFailureReason) {
                    trackPayResult(2, payFailureReason);
                }

                @Override
                public void onCancel() {
                    trackPayEvent("pay_page_close");
                }

                @Override
                public void onSuccess() {
                    // The success event is posted before the pay log. selectedMeal is still set
                    // after finish, so the log reads the same meal.
                    finishWithResult(true);
                    trackPayResult(1, 0);
                }
            });
        }
    }

    @Override
    public void initParams(Bundle args) {
        try {
            // Missing extras default to 0.
            dataId = getIntent().getIntExtra("data_id", 0);
            dataType = getIntent().getIntExtra("data_type", 0);
            orderFrom = AppConfig2.getInstance().getRetryCount();
            // The same mealVersion is used again in onQueryListSuccess to filter the returned meals.
            mealVersion = EnumMealType.尊享版.getValue();
            if (presenter != null) {
                presenter.queryMealList(mealVersion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        SvipOrderDetailComponent.builder().appComponent(appComponent).viewModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    public void onQueryListSuccess(MealConfig mealConfig) {
        if (mealConfig != null) {
            try {
                if (StringUtils2.hasText(mealConfig.getPayBtnDesc())) {
                    this.binding.tvOpenVip.setText(mealConfig.getPayBtnDesc());
                }
                // An empty or missing meal list leaves the layout as inflated.
                if (mealConfig.getVipRechargeContentList() != null && mealConfig.getVipRechargeContentList().size() > 0) {
                    for (MealInfo info : mealConfig.getVipRechargeContentList()) {
                        if (info.getMealVersion() == mealVersion && info.getOrderPosition() == 1) {
                            meals.add(info);
                        }
                    }
                    // A single meal for an unverified user is shown as a fixed price panel instead
                    // of a list, and it is selected without a tap or a selection log.
                    if (meals.size() == 1 && !Prefs.getInstance().getBoolean("verified")) {
                        this.binding.llPrice.setVisibility(View.VISIBLE);
                        this.binding.tvContent.setVisibility(View.VISIBLE);
                        this.binding.rvMeals.setVisibility(View.GONE);
                        selectedMeal = (MealInfo) meals.get(0);
                        this.binding.tvDollar.setText(selectedMeal.getCurrencyCode());
                        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                        // The price is formatted to two decimals, and a whole-number price loses
                        // ".00". For example, 9 becomes "9.00" and then "9", while 9.5 stays
                        // "9.50".
                        this.binding.tvPrice.setText(decimalFormat.format(selectedMeal.getFinalMoney()).replace(decimalFormat.getDecimalFormatSymbols().getDecimalSeparator() + "00", ""));
                        if (StringUtils2.hasText(selectedMeal.getPriceUnit())) {
                            this.binding.tvUnit.setVisibility(View.VISIBLE);
                            this.binding.tvUnit.setText(selectedMeal.getPriceUnit());
                        } else {
                            this.binding.tvUnit.setVisibility(View.GONE);
                        }
                        // The description is a format pattern that takes the origin price as its
                        // argument, so both must be present.
                        if (StringUtils2.hasText(selectedMeal.getContentFormateDesc()) && selectedMeal.getOriginPrice() != null) {
                            this.binding.tvContent.setText(String.format(selectedMeal.getContentFormateDesc(), selectedMeal.getOriginPrice()));
                        }
                    } else {
                        this.binding.llPrice.setVisibility(View.GONE);
                        this.binding.tvContent.setVisibility(View.GONE);
                        this.binding.rvMeals.setVisibility(View.VISIBLE);
                        setupMealList();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Any non-null ActivityEvent closes this page unless it is already destroyed.
        if (event != null) {
            if (!ActivityUtils.isActivityDestroyed(this)) {
                finish();
            }
        }
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread because the dialog must be dismissed there.
        runOnUiThread(() -> dismissLoading());
    }

    @Override
    public void showLoading() {
        try {
            if (!isFinishing()) {
                // One dialog is created lazily and reused by later calls until dismissLoading
                // drops it.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, "");
                }
                loadingDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure() {

    }
}
