package com.android.photo.magic.app.order.restore;

import android.app.Dialog;
import android.os.Bundle;

import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.OrderInfo;
import com.android.photo.magic.api.model.entity.RestoreSubscriptionInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.order.OrderDetailPresenter;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.RechargeTypeEnum;
import com.android.photo.magic.widget.LoadingDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.databinding.ActivityOrderTransparentBinding;

import api.log.ApiClient;

import app.order.nav.BillingManager;

import app.util.Throttle;

import com.jess.arms.di.component.AppComponent;

import ability.AppConfig2;

import debug.DebugLog;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;

import com.jess.arms.integration.EventBusManager;

import org.simple.eventbus.Subscriber;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailView;

import app.util2.ActivityUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * Transparent screen with no order UI of its own. If the app config holds a restore record, it
 * creates an order and passes it to BillingManager. Otherwise it closes at once. The outcome is
 * reported through OpenVipEvent.
 */
public class RestoreOrderActivity extends BaseActivity<ActivityOrderTransparentBinding, OrderDetailPresenter> implements OrderDetailView {
   public static final String TAG = "RestoreOrderActivity";
   private int dataId;
   private int dataType;
   LoadingDialog loadingDialog;
   private int orderFrom;
   private RestoreSubscriptionInfo restoreInfo;

   private void createOrder() {
      DebugLog.log(TAG + " -> createOrder");
      if (this.presenter != null) {
         UserActionLogSaveReq req = new UserActionLogSaveReq("order_page_set");
         ApiClient.getInstance().saveUserActionLogSafely(req.buildProperties("page_name", "TransparentOrderActivity").buildProperties("order_meal_name", "").buildProperties("order_meal_id", this.restoreInfo.getContentId()).buildProperties("order_from", this.orderFrom));
         this.presenter.createOrder(this.restoreInfo.getContentCode(), "", this.restoreInfo.getContentId(), this.orderFrom, this.dataId, this.dataType, "", "", this.restoreInfo.getMealVersion());
      }

   }

   private void postPayResult(boolean success) {
      EventBusManager.getInstance().post(new OpenVipEvent(success));
      this.finish();
   }

   /**
    * Only a showing dialog is dismissed and dropped. A hidden one is kept for showLoading to
    * reuse. Any Throwable is printed and swallowed so a failing dismiss does not propagate.
    */
   private void dismissDialog() {
      try {
         Dialog dialog = this.loadingDialog;
         if (dialog != null && dialog.isShowing()) {
            this.loadingDialog.dismiss();
            this.loadingDialog = null;
         }

      } catch (Throwable e) {
         e.printStackTrace();
      }
   }

   /**
    * Calls rejected by the throttle do nothing at all, not even finish.
    */
   private void handleClose() {
      if (Throttle.isIntervalElapsedAndMark(300)) {
         String forceRestore = AppConfig2.getInstance().getCustomConfig("force_restore_subscription");
         // Only the exact value "1" suppresses the failure event. An absent value or any other
         // value posts OpenVipEvent(false).
         if (!StringUtils2.hasText(forceRestore) || !"1".equals(forceRestore)) {
            EventBusManager.getInstance().post(new OpenVipEvent(false));
         }

         UserActionLogSaveReq req = new UserActionLogSaveReq("order_page_close");
         ApiClient.getInstance().saveUserActionLogSafely(req.buildProperties("order_from", this.orderFrom));
         this.finish();
      }
   }

   private void logPayEvent(String eventName) {
      UserActionLogSaveReq req = new UserActionLogSaveReq(eventName);
      ApiClient.getInstance().saveUserActionLogSafely(req.buildProperties("order_from", this.orderFrom).buildProperties("pay_type", RechargeTypeEnum.SUB.getValue()));
   }

   /**
    * payStatus is 1 with reason 0 on success, and 2 with the billing reason on failure.
    */
   private void logPayStatus(int payStatus, int failureReason) {
      UserActionLogSaveReq req = new UserActionLogSaveReq("pay");
      ApiClient.getInstance().saveUserActionLogSafely(req.buildProperties("order_from", this.orderFrom).buildProperties("pay_type", RechargeTypeEnum.SUB.getValue()).buildProperties("pay_status", payStatus).buildProperties("failure_reason", failureReason));
   }

   @Override
   public void hideLoading() {
      final RestoreOrderActivity activity = this;
      // Dismissal always runs on the UI thread, whatever thread calls hideLoading.
      this.runOnUiThread(new Runnable() {
         public void run() {
            activity.dismissDialog();
         }
      });
   }

   @Override
   public void setupActivityComponent(AppComponent appComponent) {
      RestoreOrderComponent.builder().appComponent(appComponent).activityModule(new ActivityModule(this)).build().inject(this);
   }

   @Override
   public void onCreateSuccess(OrderInfo info) {
      StringBuilder message = new StringBuilder();
      message.append(TAG);
      message.append(" -> onCreateSuccess : ");
      message.append(info.isVip());
      DebugLog.log(message.toString());
      // Payment starts only for a nonzero order id.
      if (info.getOrderId() != 0) {
         this.logPayEvent("pay_page_show");
         BillingManager.getInstance().pay(this.restoreInfo.getContentCode(), info.getOrderId(), RechargeTypeEnum.SUB.getValue(), new BillingManager.PayCallback() {
            @Override
            public void onSuccess() {
               // Success posts true and finishes before the status is logged. Cancel and failure
               // go through handleClose, so they are subject to its throttle and the
               // force_restore_subscription rule.
               RestoreOrderActivity.this.postPayResult(true);
               RestoreOrderActivity.this.logPayStatus(1, 0);
            }

            @Override
            public void onCancel() {
               LogUtils.logDebug("kai", RestoreOrderActivity.TAG + " -> onCancel");
               RestoreOrderActivity.this.logPayEvent("pay_page_close");
               RestoreOrderActivity.this.handleClose();
            }

            @Override
            public void onError2(int reason) {
               LogUtils.logDebug("kai", RestoreOrderActivity.TAG + " -> onFailure");
               RestoreOrderActivity.this.logPayStatus(2, reason);
               RestoreOrderActivity.this.handleClose();
            }
         });
      }

   }

   @Subscriber
   public void onEventMainThread(ActivityEvent event) {
      // Any ActivityEvent finishes this screen unless it is already destroyed.
      if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
         this.finish();
      }

   }

   @Override
   public void onFailure() {
   }

   @Override
   public void onQueryListSuccess(MealConfig config) {
   }

   @Override
   public void initData(Bundle savedInstanceState) {
      ApiClient.getInstance().saveUserActionLogSafely((new UserActionLogSaveReq("order_page_show")).buildProperties("order_from", this.orderFrom));
      FirebaseAnalytics.getInstance(this).logEvent("subscription_popup_show", new Bundle());
      RestoreSubscriptionInfo info = AppConfig2.getInstance().getRestoreInfo();
      this.restoreInfo = info;
      // A missing record, a record with isRestore false, or no injected presenter all close
      // without creating an order. createOrder dereferences restoreInfo, so it must only be
      // reached past this check.
      if (info != null && info.isRestore() && this.presenter != null) {
         this.createOrder();
      } else {
         this.handleClose();
      }

   }

   @Override
   public void initParams(Bundle savedInstanceState) {
      try {
         // Both extras default to 0 when absent. orderFrom comes from the enum, not the intent, so
         // it is the same on every launch.
         this.dataId = this.getIntent().getIntExtra("data_id", 0);
         this.dataType = this.getIntent().getIntExtra("data_type", 0);
         this.orderFrom = EnumOrderFrom.恢复订阅.getValue();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public void showLoading() {
      try {
         // A finishing activity gets no dialog. One dialog instance is reused across calls until
         // dismissDialog drops it.
         if (!this.isFinishing()) {
            if (this.loadingDialog == null) {
               this.loadingDialog = new LoadingDialog(this, "");
            }

            this.loadingDialog.show();
         }

      } catch (Throwable e) {
         e.printStackTrace();
      }
   }
}
