package com.android.photo.magic.app.order.all;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import ability.AppConfig2;
import api.log.ApiClient;
import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.entity.OrderInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import app.event.ActivityEvent;
import app.event.OpenVipEvent;
import com.android.photo.magic.app.order.OrderDetailPresenter;
import app.order.meal.OrderPointFragment;
import app.order.meal.OrderSubFragment;
import app.order.meal.SvipOrderFragment;
import app.order.nav.BillingManager;
import com.android.photo.magic.app.point.detail.PointDetailActivity;
import com.android.photo.magic.app.reward.RewardCenterActivity;
import app.util.KeyValueStore;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.LogUtils;
import com.android.photo.magic.app.web.WebViewActivity;
import com.android.photo.magic.enums.EnumMealType;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.LoadingDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityOrderAllBinding;

import debug.DebugLog;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.integration.EventBusManager;

import org.simple.eventbus.Subscriber;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailView;

/**
 * Order screen with SVIP, VIP and points tabs in a ViewPager2. Tabs and pages are built only after
 * the presenter delivers a non-null meal config.
 */
public class OrderAllActivity extends BaseActivity<ActivityOrderAllBinding, OrderDetailPresenter> implements OrderDetailView {

    public static final String TAG = OrderAllActivity.class.getSimpleName();

    private MealInfo selectedMeal;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Starts at -1 so the first selectTab call always applies, whatever fromTab is.
     */
    public int currentTab = -1;
    private TextView[] tabViews;
    private int orderFrom;
    private int dataId;
    private int dataType;
    private int fromTab;

    private int vipTypeIndex;

    LoadingDialog loadingDialog;

    private boolean pointMode;

    private boolean showRewardCenter;

    private void onRewardCenterClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", OrderAllActivity.class.getSimpleName())
                .buildProperties("click_location", "click_reward_center")
                .buildProperties("order_from", orderFrom)
        );
        Intent intent = new Intent(this, RewardCenterActivity.class);
        startActivity(intent);
    }

    /**
     * Callers in this class pass 1 for success and 2 for an error. Both log helpers read
     * selectedMeal, so they need a prior onMealSelected.
     */
    private void logPayResult(int nPayStatus, int nFailureReason) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("pay")
                .buildProperties("order_from", orderFrom)
                .buildProperties("pay_type", selectedMeal.getType())
                .buildProperties("pay_status", nPayStatus)
                .buildProperties("failure_reason", nFailureReason)
        );
    }

    private void logPayEvent(String eventType) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq(eventType)
                .buildProperties("order_from", orderFrom)
                .buildProperties("pay_type", selectedMeal.getType())
        );
    }

    private void bindClicks() {
        for (int i = 0; i < tabViews.length; i++) {
            int index = i;
            tabViews[i].setOnClickListener(v -> switchTab(index, v));
        }
        binding.ivBack.setOnClickListener(this::onCloseClick);
        binding.tvPointDetail.setOnClickListener(this::onPointDetailClick);
        binding.tvRewardCenter.setOnClickListener(this::onRewardCenterClick);
    }

    /**
     * A repeat selection of the current tab is ignored. So the onPageSelected fired by
     * setCurrentItem(fromTab) after initTabs neither recolours nor logs a second time.
     */
    private void selectTab(int index) {
        if (currentTab != index && !isFinishing()) {
            updateTabColors(index);
            if (index == 0) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                        .buildProperties("tab_type", "click_sub")
                        .buildProperties("order_from", orderFrom)
                );
            } else if (index == 1) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                        .buildProperties("tab_type", "click_sub")
                        .buildProperties("order_from", orderFrom)
                );
            } else if (index == 2) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                        .buildProperties("tab_type", "click_point")
                        .buildProperties("order_from", orderFrom)
                );
            }
            currentTab = index;
        }
    }

    private void updateTabColors(int selectedIndex) {
        for (int i = 0; i < tabViews.length; i++) {
            tabViews[i].setTextColor(getResources().getColor(i == selectedIndex ? R.color.white : R.color.color_999));
        }
    }

    /**
     * Posts OpenVipEvent with the result, re-initialises BillingManager with this activity, then
     * finishes.
     */
    private void closeOrder(boolean success) {
        EventBusManager.getInstance().post(new OpenVipEvent(success));
        BillingManager.getInstance().init(this);
        finish();
    }

    /**
     * The order must match tabViews: index 0 SVIP, 1 VIP, 2 points.
     */
    private void initFragments() {
        fragments.add(SvipOrderFragment.newInstance());
        fragments.add(OrderSubFragment.newInstance());
        fragments.add(OrderPointFragment.newInstance());
    }


    private void initTabs() {
        try {
            LogUtils.logDebug("sam", " -> initTabs");
            // Must exist before initViewPager, because page callbacks call selectTab, which
            // recolours these views.
            tabViews = new TextView[]{binding.tvSvip, binding.tvVip, binding.tvPoint};
            bindClicks();
            selectTab(fromTab);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void initViewPager() {
        binding.orderViewpager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });

        binding.orderViewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                selectTab(position);
            }
        });
        // In point mode swiping is off, so the page changes only through setCurrentItem.
        binding.orderViewpager.setUserInputEnabled(!pointMode);
        binding.orderViewpager.setCurrentItem(fromTab, false);
    }

    //加载框的消失
    private void dismissLoading() {
        // Dropped after dismissal so the next showLoadingDialog builds a new dialog.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void switchTab(int selectedIndex, View v) {
        binding.orderViewpager.setCurrentItem(selectedIndex, true);
    }

    /**
     * Closing through this button always reports OpenVipEvent(false).
     */
    private void onCloseClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", OrderAllActivity.class.getSimpleName())
                .buildProperties("click_location", "close_order_page")
                .buildProperties("order_from", orderFrom)
        );
        EventBusManager.getInstance().post(new OpenVipEvent(false));
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_close")
                .buildProperties("order_from", orderFrom)
        );
        finish();
    }

    private void onPointDetailClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", OrderAllActivity.class.getSimpleName())
                .buildProperties("click_location", "click_point_record")
                .buildProperties("order_from", orderFrom)
        );
        Intent intent = new Intent(this, PointDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            // Missing extras default to 0 or false; orderFrom comes from AppConfig2, not from the
            // intent.
            dataId = getIntent().getIntExtra("data_id", 0);
            dataType = getIntent().getIntExtra("data_type", 0);
            orderFrom = AppConfig2.getInstance().getRetryCount();
            fromTab = getIntent().getIntExtra("data_from", 0);
            pointMode = getIntent().getBooleanExtra("data_show", false);
            showRewardCenter = getIntent().getBooleanExtra("data_show_reward_center", false);
            if (presenter != null) {
                showLoadingDialog();
                // The stored value plus one (1 gives 2) is compared with EnumVipType.尊享版 to pick
                // the meal type to query.
                vipTypeIndex = KeyValueStore.getInt("vip_type", 1) + 1;
                if (presenter != null) {
                    presenter.queryMealList(vipTypeIndex == EnumVipType.尊享版.getValue() ? EnumMealType.尊享版.getValue() : EnumMealType.精华版.getValue());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_show")
                    .buildProperties("order_from", orderFrom)
            );
            //订阅界面展示
            Bundle bundle = new Bundle();
            FirebaseAnalytics.getInstance(this).logEvent("subscription_popup_show", bundle);

            // pointMode hides the tab bar and shows the point-detail link instead.
            binding.llTab.setVisibility(pointMode ? View.GONE : View.VISIBLE);
            binding.tvPointDetail.setVisibility(pointMode ? View.VISIBLE : View.GONE);
            binding.tvPointDetail.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvRewardCenter.setVisibility(showRewardCenter ? View.VISIBLE : View.GONE);
            binding.tvRewardCenter.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the existing dialog and does nothing once the activity is finishing.
     */
    public void showLoadingDialog() {
        try {
            if (!isFinishing()) {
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
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerOrderAllComponent
                .builder()
                .appComponent(appComponent)
                .view(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreateSuccess(OrderInfo orderInfo) {
        DebugLog.log(TAG + " -> onCreateSuccess : " + orderInfo.getOrderId());
        // An order id of 0 means no order, so payment is not started.
        if (orderInfo.getOrderId() == 0) {
            return;
        }
        logPayEvent("pay_page_show");
        // selectedMeal is the meal from the latest onMealSelected call.
        BillingManager.getInstance().pay(selectedMeal.getCode(), orderInfo.getOrderId(), selectedMeal.getType(), new BillingManager.PayCallback() {
            @Override
            public void onSuccess() {
                // finish() only schedules the close, so the success log after it still runs.
                closeOrder(true);
                logPayResult(1, 0);
            }

            @Override
            public void onError2(int errorCode) {
                logPayResult(2, errorCode);
            }

            @Override
            public void onCancel() {
                logPayEvent("pay_page_close");
            }
        });
    }

    /**
     * Tabs, fragments and pager are built in this order because the adapter reads fragments and
     * page callbacks use tabViews. A null config only hides the loading dialog.
     */
    @Override
    public void onQueryListSuccess(MealConfig mealConfig) {
        try {
            LogUtils.logDebug("sam", TAG + " -> onQueryListSuccess : ");
            hideLoadingDialog();
            if (null != mealConfig) {
                initTabs();
                initFragments();
                initViewPager();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event == null) {
            return;
        }
        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        finish();
    }

    @Override
    public void onFailure() {
        hideLoadingDialog();
    }

    /**
     * Back is swallowed. The screen closes through the close button, a successful payment or an
     * ActivityEvent.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Nothing happens when the presenter or meal is null. Otherwise the meal is kept for payment
     * and an order is requested.
     */
    public void onMealSelected(MealInfo mealInfo) {
        DebugLog.log(TAG + " -> createOrder");
        if (presenter != null && mealInfo != null) {
            this.selectedMeal = mealInfo;
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_set")
                    .buildProperties("page_name", OrderAllActivity.class.getSimpleName())
                    .buildProperties("order_meal_id", mealInfo.getId())
                    .buildProperties("order_meal_name", mealInfo.getName())
                    .buildProperties("order_from", orderFrom)
            );
            presenter.createOrder(mealInfo.getCode(), mealInfo.getPayType(), mealInfo.getId(), orderFrom, dataId, dataType, mealInfo.getAmountMicros(), mealInfo.getCurrencyCode(), mealInfo.getMealVersion());
        }
    }

    public void hideLoadingDialog() {
        try {
            // Posted to the UI thread so it can be called from any thread.
            runOnUiThread(this::dismissLoading);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void openWebPage(String title, String url) {
        try {
            String channelId = DeviceInfo.getInstance().getChannelId();
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("data_title", title);
            // The parts are joined as they are, with no separator or encoding added between the
            // base address, url and channelId.
            intent.putExtra("data_url", System.getProperty("photo.h5.camera_api_host", "http://camera-api.example") + url + channelId + "&is_new=true");
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

}
