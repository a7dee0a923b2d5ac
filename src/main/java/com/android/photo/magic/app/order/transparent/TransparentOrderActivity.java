package com.android.photo.magic.app.order.transparent;

import android.os.Bundle;

import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.entity.OrderInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.order.OrderDetailPresenter;
import com.android.photo.magic.enums.EnumMealType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.RetainDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.databinding.ActivityOrderTransparentBinding;

import app.order.nav.BillingManager;

import app.util.KeyValueStore;
import app.util.Throttle;

import com.jess.arms.di.component.AppComponent;

import ability.AppConfig2;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;

import com.jess.arms.integration.EventBusManager;

import java.util.ArrayList;
import java.util.List;

import callback.ConfirmCallback;

import debug.DebugLog;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailView;

import org.simple.eventbus.Subscriber;

import api.log.ApiClient;

import app.util2.ActivityUtils;
import app.util2.DateUtils;
import app.util2.LogUtils;

/**
 * Transparent purchase screen with no meal picker. It loads the meal list and orders at once when
 * exactly one meal matches; otherwise it closes. The outcome goes to listeners as an OpenVipEvent.
 */
public class TransparentOrderActivity extends BaseActivity<ActivityOrderTransparentBinding, OrderDetailPresenter> implements OrderDetailView {
    private List vipMeals = new ArrayList();
    private int dataId;
    private int dataType;
    private int orderFrom;
    private int vipType;
    private int mealVersion; // 套餐版本
    private MealInfo currentMeal; // 当前选中的套餐（用于后续支付参数的获取）
    private MealInfo retainMeal; // 挽留弹窗展示的套餐
    public static final String TAG = "TransparentOrderActivity";
    LoadingDialog loadingDialog;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        TransparentOrderComponent.builder()
                .serviceComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .onReady(this);

    }
    /**
     * Does nothing until the presenter is injected and a meal is selected. The click log is sent
     * before the order request, so it is recorded even if the request fails.
     */
    private void createOrder() {
        DebugLog.log(TAG + " -> createOrder");
        if (presenter == null || currentMeal == null) return;
        // 记录点击购买埋点
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_set").buildProperties("page_name", TAG).buildProperties("order_meal_name", currentMeal.getName()).buildProperties("order_meal_id", currentMeal.getId()).buildProperties("order_from", orderFrom));
        presenter.createOrder(
                currentMeal.getCode(),
                currentMeal.getPayType(),
                currentMeal.getId(),
                orderFrom,
                dataId,
                dataType,
                currentMeal.getAmountMicros(),
                currentMeal.getCurrencyCode(),
                currentMeal.getMealVersion()
        );
    }

    /**
     * The result is posted before finish(), so listeners are told first and then the screen
     * closes.
     */
    private void postPayResultAndFinish(boolean result) {
        EventBusManager.getInstance().post(new OpenVipEvent(result));
        finish();
    }

    /**
     * The reference is cleared after dismissing so the next showLoading builds a fresh dialog.
     * Errors while dismissing are only printed.
     */
    private void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Shared exit path for payment failure and cancel. The 300 ms throttle drops repeated close
     * requests that arrive close together. The paid flag is reset here; showRetainPopup sets it
     * back to true.
     */
    private void onCloseRequested() {
        if (!Throttle.isIntervalElapsedAndMark(300)) {
            return;
        }
        AppConfig2.getInstance().setPaid(false);
        String config = AppConfig2.getInstance().getCustomConfig("show_ability_three_try_pop");
        boolean showRetainDialog = "1".equals(config);
        // Because of &&, DateUtils.incrementIfWithin runs only when the config is "1". It also
        // runs before the retainMeal check, so it is called even when no retain meal was loaded.
        if (showRetainDialog && DateUtils.incrementIfWithin
                ("sp_has_shown_function_retain", 1) && retainMeal != null) {
            showRetainPopup();
        } else {
            // Plain close: report failure, log the close with the current order source, then
            // finish.
            EventBusManager.getInstance().post(new OpenVipEvent(false));
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_close")
                    .buildProperties("order_from", orderFrom));
            finish();
        }
    }

    // 记录支付状态埋点
    private void logPayStatusReport(int payStatus, int failureReason) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("pay")
                .buildProperties("order_from", orderFrom)
                .buildProperties("pay_type", currentMeal.getType())
                .buildProperties("pay_status", payStatus)
                .buildProperties("failure_reason", failureReason)
        );
    }

    private void logActionReport(String event) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq(event)
                .buildProperties("order_from", orderFrom)
                .buildProperties("pay_type", currentMeal.getType())
        );
    }

    /**
     * Skipped while finishing. Otherwise it switches the order source and the selected meal to the
     * retain offer, so a later createOrder and the pay logs report the popup as the source.
     */
    private void showRetainPopup() {
        if (!isFinishing()) {
            orderFrom = EnumOrderFrom.功能页挽留弹窗.getValue(); // 功能页挽留弹窗
            currentMeal = retainMeal; // 赋值当前选中的套餐
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_show").buildProperties("order_from", orderFrom));
            AppConfig2.getInstance().setPaid(true);
            new RetainDialog(this, currentMeal,
                    new ConfirmCallback() {
                        @Override
                        public void onConfirm() {
                            // Confirm reuses createOrder, so payment runs again through
                            // onCreateSuccess, this time with the retain meal.
                            createOrder();
                        }

                        @Override
                        public void cancel() {
                            // Cancel ends the same way as the plain close path in
                            // onCloseRequested.
                            EventBusManager.getInstance().post(new OpenVipEvent(false));
                            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_close")
                                    .buildProperties("order_from", orderFrom));
                            TransparentOrderActivity.this.finish();
                        }
                    }).enterPage();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // Missing extras default to 0.
            this.dataId = getIntent().getIntExtra("data_id", 0);
            this.dataType = getIntent().getIntExtra("data_type", 0);
            this.orderFrom = AppConfig2.getInstance().getRetryCount();
            // The stored vip_type is shifted by one. With nothing stored, the default 1 gives
            // vipType 2.
            this.vipType = KeyValueStore.getInt("vip_type", 1) + 1;
            // Only an exact match with EnumVipType.尊享版 selects 尊享版 meals; every other value falls
            // back to 精华版.
            this.mealVersion = this.vipType == EnumVipType.尊享版.getValue() ? EnumMealType.尊享版.getValue() : EnumMealType.精华版.getValue();
            // The result arrives in onQueryListSuccess. Without a presenter nothing is queried and
            // the screen stays open.
            if (presenter != null) presenter.queryMealList(mealVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onQueryListSuccess(MealConfig mealConfig) {
        try {
            // A null or empty config reports failure and closes the screen.
            if (mealConfig == null || mealConfig.getVipRechargeContentList() == null || mealConfig.getVipRechargeContentList().size() <= 0) {
                postPayResultAndFinish(false);
                return;
            }
            for (MealInfo mealInfo : mealConfig.getVipRechargeContentList()) {
                // Only meals of the queried version count. Position 2 is the retain offer; if
                // several have position 2, the last one wins. Position 1 is a direct-purchase
                // candidate. Other positions are ignored.
                if (mealInfo.getMealVersion() != mealVersion) continue;
                if (mealInfo.getOrderPosition() == 2) {
                    retainMeal = mealInfo; // 挽留弹窗展示的套餐
                } else if (mealInfo.getOrderPosition() == 1) {
                    vipMeals.add(mealInfo);
                }
            }
            // 解析后，执行后续操作
            if (vipMeals.size() == 1) {
                currentMeal = (MealInfo) vipMeals.get(0);
                createOrder();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateSuccess(OrderInfo orderInfo) {
        DebugLog.log(TAG + " -> onCreateSuccess : " + orderInfo.isVip());
        // 订单创建成功，开启支付
        if (orderInfo.getOrderId() != 0) {
            logActionReport("pay_page_show");
            BillingManager.getInstance().pay(currentMeal.getCode(), orderInfo.getOrderId(), currentMeal.getType(), new BillingManager.PayCallback() {
                @Override
                public void onError2(int code) {
                    LogUtils.logDebug("jordan", TAG + " -> onFailure");
                    // Failure is logged as pay_status 2 with the billing error code. Success is
                    // logged as 1 with reason 0.
                    logPayStatusReport(2, code);
                    // Failure and cancel both go through onCloseRequested, which may show the
                    // retain popup instead of closing.
                    onCloseRequested();
                }

                @Override
                public void onCancel() {
                    LogUtils.logDebug("jordan", TAG + " -> onCancel");
                    logActionReport("pay_page_close");
                    onCloseRequested();
                }

                @Override
                public void onSuccess() {
                    postPayResultAndFinish(true);
                    logPayStatusReport(1, 0);
                }
            });
        }
    }

    @Override
    public void onFailure() {
    }

    @Override
    public void initView(Bundle bundle) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_show").buildProperties("order_from", orderFrom));
        FirebaseAnalytics.getInstance(this).logEvent("subscription_popup_show", new Bundle());
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent activityEvent) {
        // Any non-null ActivityEvent closes this screen unless it is already destroyed.
        if ((activityEvent != null) && (!ActivityUtils.isActivityDestroyed(this))) {
            finish();
        }
    }

    @Override
    public void hideLoading() {
        // Dismissal is posted to the UI thread, so hideLoading can be called from any thread.
        runOnUiThread(() -> {
            dismissLoading();
        });
    }

    @Override
    public void showLoading() {
        try {
            // No dialog is shown on a finishing activity. An existing dialog is reused rather than
            // rebuilt.
            if (isFinishing()) return;
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, "");
            }
            loadingDialog.show();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
