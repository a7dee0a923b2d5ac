package com.android.photo.magic.app.order.start;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ability.AppConfig2;

import api.log.ApiClient;

import analytics.Analytics;

import callback.ConfirmCallback;

import debug.DebugLog;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailView;

import app.order.nav.BillingManager;

import app.photo.ui.CountdownMealAdapter;

import app.util2.ActivityUtils;
import app.util2.AnimationUtils;
import app.util2.CountdownTimers;
import app.util2.DateUtils;
import app.util2.DeviceInfo;
import app.util2.FileUtils;
import app.util2.LogUtils;
import app.util2.Prefs;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;

import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.entity.OrderInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.order.OrderDetailPresenter;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.web.WebViewActivity;
import com.android.photo.magic.enums.EnumMealType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.widget.StartRetainDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityOrderStartBinding;
import com.tencent.rtmp.TXVodPlayer;

import com.jess.arms.integration.EventBusManager;

import org.simple.eventbus.Subscriber;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Start-up subscription page: plays a looping video, shows the meals for the 精华版 version and may
 * show a retain popup when the user tries to close it.
 */
public class StartOrderActivity extends BaseActivity<ActivityOrderStartBinding, OrderDetailPresenter> implements OrderDetailView {

     /**
      * Holds only meals of the 精华版 version with order position 1. Entries are appended on each
      * successful query and never cleared here.
      */
     private List meals = new ArrayList();
    /**
     * True once the retain popup has been shown; from then on a billing error or cancel closes the
     * page instead of leaving it open for another try.
     */
    private boolean retainShowing = false;
    /**
     * Starts as AppConfig2's getRetryCount value and is switched to the popup source in
     * showRetainPopup, so every later log and order carries that source.
     */
    private int orderFrom;
    private TXVodPlayer player;
    private CountdownMealAdapter mealAdapter;
    public final static String TAG = StartOrderActivity.class.getSimpleName();
    private int dataId;
    private int dataType;
    /**
     * The meal with order position 2; if several match, the last one wins. While null, the retain
     * popup is never shown.
     */
    private MealInfo retainMeal;

    /**
     * Null until a meal is chosen, and createOrder does nothing while it is null. The pay logging
     * methods read it without a null check, so they must run only after a choice.
     */
    private MealInfo selectedMeal;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.logDebug("robin", TAG + " -> onDestroy");
        releasePlayer();
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Null events and events that arrive after destroy are ignored.
        if (event == null || ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        finish();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without the view binding nothing is set up; the player, click handlers and timers stay
        // uncreated and the page is inert.
        if (binding == null) {
            return;
        }
        initPlayer();
        initView();
        bindClickListeners();

        // 记录页面进入状态
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_show").buildProperties("order_from", orderFrom));
        // The bundle is empty, so the event carries only its name.
        FirebaseAnalytics.getInstance(this).logEvent("subscription_popup_show", new Bundle());
    }

    private void initPlayer() {
        try {
            // Loop and autoplay are set before any URL is given, so playback starts and repeats on
            // its own once startVodPlay is called.
            player = new TXVodPlayer(this);
            player.setRenderRotation(0);
            player.setRenderMode(0);
            player.setLoop(true);
            player.setAutoPlay(true);
            player.setMute(false);
            player.setPlayerView(binding.vvPlayer);
            // Copying the asset is file work, so it runs in the background; loadVideo hands the
            // URL back to the UI thread.
            ThreadUtils.runInBackground(this::loadVideo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateSuccess(OrderInfo orderInfo) {
        DebugLog.log(TAG + " -> onCreateSuccess : " + orderInfo.isVip());
        // An order id of 0 starts no billing, and the page stays as it is.
        if (orderInfo.getOrderId() != 0) {
            logPayPageEvent("pay_page_show");
            // selectedMeal is read at this point, so after the popup's confirm this is the retain
            // meal.
            BillingManager.getInstance().pay(selectedMeal.getCode(), orderInfo.getOrderId(), selectedMeal.getType(), new BillingManager.PayCallback() {
                @Override
                public void onError2(int errorCode) {
                    // Status 2 with the billing error code; success logs status 1 with reason 0.
                    logPayStatus(2, errorCode);
                    // 挽留弹窗头部选中的会员类型，点击购买后关闭挽留弹窗然后关闭会员订单
                    if (retainShowing){
                        closeOrder();
                    }
                }

                @Override
                public void onCancel() {
                    logPayPageEvent("pay_page_close");
                    // 挽留弹窗头部选中的会员类型，点击购买后关闭挽留弹窗然后关闭会员订单
                    if (retainShowing){
                        closeOrder();
                    }
                }

                @Override
                public void onSuccess() {
                    // The page finishes first; logging afterwards still works because selectedMeal
                    // is kept.
                    finishWithResult(true);
                    logPayStatus(1, 0);
                }
            });
        }
    }

    private void finishWithResult(boolean result) {
        // OpenVipEvent is true only here; closeOrder and the popup's skip send false.
        EventBusManager.getInstance().post(new OpenVipEvent(result));
        finish();
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvLookMore.setOnClickListener(this::onLookMoreClick);
        binding.tvOpenVip.setOnClickListener(this::onOpenVipClick);
        binding.tvUsePolicy.setOnClickListener(this::onUsePolicyClick);
        binding.tvPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
    }

    public void pausePlayer() {
        try {
            // The binding or the player can be null if setup stopped early or the player was
            // released, so each is checked separately.
            if (binding != null) {
                binding.vvPlayer.onPause();
            }
            if (player != null) {
                player.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumePlayer() {
        try {
            if (binding != null) {
                binding.vvPlayer.onResume();
            }
            if (player != null) {
                player.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            // 初始化数据
            dataId = getIntent().getIntExtra("data_id", 0);
            dataType = getIntent().getIntExtra("data_type", 0);
            orderFrom = AppConfig2.getInstance().getRetryCount();
            if (presenter != null) {
                // The same version filter is applied again when the meal list is handled.
                presenter.queryMealList(EnumMealType.精华版.getValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Both modules must be set, or build throws before anything is injected.
        StartOrderComponent.builder().setAppComponent(appComponent).setViewModule(new ActivityModule(this)).build().injectStartOrderActivity(this);
    }


    @Override
    public void onQueryListSuccess(MealConfig mealConfig) {

            try {
                LogUtils.logDebug("robin", TAG + " -> onQueryListSuccess");
                // 处理套餐查询成功的逻辑
                if (mealConfig != null && binding != null) {
                    // A null or empty list leaves the page exactly as laid out.
                    if (mealConfig.getVipRechargeContentList() != null && mealConfig.getVipRechargeContentList().size() > 0) {

                        for (Iterator iterator = mealConfig.getVipRechargeContentList().iterator(); iterator.hasNext();) {
                            MealInfo meal = (MealInfo) iterator.next();
                            // 只展示当前版本
                            if(meal.getMealVersion() == EnumMealType.精华版.getValue()) {
                                // 挽留弹窗套餐
                                if(meal.getOrderPosition() == 2){
                                    retainMeal = meal;
                                }else if(meal.getOrderPosition() == 1) {
                                    // 启动页会员下单套餐
                                    meals.add(meal);
                                }
                            }
                        }

                        // One meal for a user without "verified" gets a fixed card with the list
                        // hidden. Any other count, zero included, takes the list branch; with
                        // zero, nothing is selected and Open VIP does nothing.
                        if (meals.size() == 1 && !Prefs.getInstance().getBoolean("verified")) {
                            // 只有一个套餐计划且未购买会员，直接渲染价格和按钮文字
                            selectedMeal = (MealInfo) meals.get(0);
                            binding.rvMeals.setVisibility(View.GONE);
                            if (StringUtils2.hasText(selectedMeal.getBtnName())) {
                                binding.tvOpenVip.setText(selectedMeal.getBtnName());
                            }

                            // 渲染贴片数据
                            if (StringUtils2.hasText(selectedMeal.getContentDesc())) {
                                // Fields are title, then up to five right-side lines, and anything
                                // after the sixth field is ignored. For "A|B|C" the title becomes
                                // A, right1 B, right2 C, right3 keeps its old text and right4 and
                                // right5 are hidden. Trailing empty fields are dropped by split,
                                // so "A|B||" counts as 2.
                                String[] split = selectedMeal.getContentDesc().split("\\|");
                                if (split.length > 0) {
                                    binding.tvTitle.setText(split[0]);
                                }
                                if (split.length > 1) {
                                    binding.tvRight1.setText(split[1]);
                                }
                                if (split.length > 2) {
                                    binding.tvRight2.setText(split[2]);
                                }
                                if (split.length > 3) {
                                    binding.tvRight3.setText(split[3]);
                                }
                                if (split.length > 4) {
                                    binding.tvRight4.setVisibility(View.VISIBLE);
                                    binding.tvRight4.setText(split[4]);
                                } else {
                                    binding.tvRight4.setVisibility(View.GONE);
                                }

                                if (split.length > 5) {
                                    binding.tvRight5.setVisibility(View.VISIBLE);
                                    binding.tvRight5.setText(split[5]);
                                } else {
                                    binding.tvRight5.setVisibility(View.GONE);
                                }
                            }

                            // Time type 6 swaps the price block and label for the points block.
                            if (selectedMeal.getTimeType() == 6) {
                                binding.clPoint.setVisibility(View.VISIBLE);
                                binding.llPrice.setVisibility(View.GONE);
                                binding.tvLabel.setVisibility(View.GONE);

                                binding.tvPoint.setText(selectedMeal.getPoints() + "");
                                binding.tvAddPoints.setText("+" + selectedMeal.getGiftPoints() + "");
                                binding.tvPointPrice.setText(selectedMeal.getShowPrice());
                                binding.tvBuyTip.setText(selectedMeal.getGiftTxt());
                            } else {
                                binding.clPoint.setVisibility(View.GONE);
                                binding.llPrice.setVisibility(View.VISIBLE);
                                // 角标
                                if (StringUtils2.hasText(selectedMeal.getCornerMark())) {
                                    binding.tvLabel.setVisibility(View.VISIBLE);
                                    binding.tvLabel.setText(selectedMeal.getCornerMark());
                                } else {
                                    binding.tvLabel.setVisibility(View.GONE);
                                }
                                binding.tvDollar.setText(selectedMeal.getCurrencyCode());
                                // With a dot decimal separator: 10 gives "10.00", which becomes
                                // "10"; 9.9 gives "9.90", which is reformatted to "9.9"; 12.34
                                // stays "12.34".
                                DecimalFormat decimalFormat = new DecimalFormat("#0.00");
                                String formattedPrice = decimalFormat.format(selectedMeal.getFinalMoney());

                                // 移除结尾的 ".00"
                                String zeroDecimals = decimalFormat.getDecimalFormatSymbols().getDecimalSeparator() + "00";
                                if (formattedPrice.endsWith(zeroDecimals)) {
                                    formattedPrice = formattedPrice.replace(zeroDecimals, "");
                                } else if (formattedPrice.endsWith("0")) {
                                    // 保留一位小数的情况
                                    decimalFormat.applyPattern("#0.0");
                                    formattedPrice = decimalFormat.format(selectedMeal.getFinalMoney());
                                }
                                binding.tvPrice.setText(formattedPrice);

                                // 价格单位（元/周）
                                if (StringUtils2.hasText(selectedMeal.getPriceUnit())) {
                                    binding.tvUnit.setVisibility(View.VISIBLE);
                                    binding.tvUnit.setText(selectedMeal.getPriceUnit());
                                } else {
                                    binding.tvUnit.setVisibility(View.GONE);
                                }
                            }

                            if (StringUtils2.hasText(selectedMeal.getContentFormateDesc())) {
                                binding.tvContent.setVisibility(View.VISIBLE);
                                // If the template has %s but the origin price is null, the view is
                                // shown with whatever text it already had.
                                if (selectedMeal.getContentFormateDesc().contains("%s") ) {
                                    if(selectedMeal.getOriginPrice() != null) {
                                        binding.tvContent.setText(String.format(selectedMeal.getContentFormateDesc(), selectedMeal.getOriginPrice()));
                                    }
                                } else {
                                    binding.tvContent.setText(selectedMeal.getContentFormateDesc());
                                }
                            } else {
                                binding.tvContent.setVisibility(View.GONE);
                            }
                        } else {
                            // 有多个套餐 或 有一个套餐但是已经购买会员
                            binding.llPrice.setVisibility(View.GONE);
                            binding.tvLabel.setVisibility(View.GONE);
                            binding.clPoint.setVisibility(View.GONE);
                            binding.tvContent.setVisibility(View.VISIBLE);
                            binding.rvMeals.setVisibility(View.VISIBLE);
                            initMealList();
                        }
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

    }

    @Override
    public void onFailure() {
    }

    private void initMealList() {
        try {
            // The first meal flagged selected by the server wins. If none is flagged, selectedMeal
            // stays null until the user taps an item.
            for (int i = 0; i < meals.size(); i++) {
                // 从服务端获取时的默认选中
                if (((MealInfo) meals.get(i)).isSelected()) {
                    selectMeal(i);
                    break;
                }
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL); // 设置垂直方向
            binding.rvMeals.setLayoutManager(layoutManager);

            // Created after the first selectMeal, so that call skips the adapter refresh and the
            // new adapter reads the flags directly.
            mealAdapter = new CountdownMealAdapter(meals);
            binding.rvMeals.setAdapter(mealAdapter);
            mealAdapter.setOnItemClickListener(this::onMealItemClick);
        } catch (Throwable e) {
            // 捕获异常，避免崩溃
            e.printStackTrace();
        }
    }

    private void initView() {

        // The back icon appears only after 3000 ms, and system back is disabled, so this delay
        // sets the earliest close. releasePlayer cancels it.
        CountdownTimers.startDelay2(3000L, this::showBackButton);

        AnimationUtils.startPulseAnimation(binding.tvOpenVip, ObjectAnimator.INFINITE);

        // 下划线
        TextPaint textPaint = binding.tvLookMore.getPaint();
        textPaint.setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    private void selectMeal(int pos) {
        // Positions at or past the list size are ignored, and so is any call without a binding.
        if (meals != null && meals.size() > pos && binding != null) {

        // 刷新卡片选中状态
        for (MealInfo meal : (List<MealInfo>) meals) {
            // Afterwards exactly one meal carries the selected flag.
            meal.setSelected(false); // 清除所有卡片的选中状态
        }
        ((MealInfo) meals.get(pos)).setSelected(true); // 设置当前选中的卡片

        if (mealAdapter != null) {
            mealAdapter.notifyDataSetChanged(); // 通知适配器刷新数据
        }

        selectedMeal = (MealInfo) meals.get(pos);

        if (StringUtils2.hasText(selectedMeal.getBtnName())) {
            binding.tvOpenVip.setText(selectedMeal.getBtnName());
        }

        // 渲染贴片数据
        if (StringUtils2.hasText(selectedMeal.getContentDesc())) {
            String[] split = selectedMeal.getContentDesc().split("\\|");
            if (split.length > 0) {
                binding.tvTitle.setText(split[0]);
            }
            if (split.length > 1) {
                binding.tvRight1.setText(split[1]);
            }
            if (split.length > 2) {
                binding.tvRight2.setText(split[2]);
            }
            if (split.length > 3) {
                binding.tvRight3.setText(split[3]);
            }
            if (split.length > 4) {
                binding.tvRight4.setVisibility(View.VISIBLE);
                binding.tvRight4.setText(split[4]);
            } else {
                binding.tvRight4.setVisibility(View.GONE);
            }

            if (split.length > 5) {
                binding.tvRight5.setVisibility(View.VISIBLE);
                binding.tvRight5.setText(split[5]);
            } else {
                binding.tvRight5.setVisibility(View.GONE);
            }
        }

        if (StringUtils2.hasText(selectedMeal.getContentFormateDesc())) {
            binding.tvContent.setVisibility(View.VISIBLE);
            if (selectedMeal.getContentFormateDesc().contains("%s")) {
                if(selectedMeal.getOriginPrice() != null) {
                    binding.tvContent.setText(String.format(selectedMeal.getContentFormateDesc(), selectedMeal.getOriginPrice()));
                }
            } else {
                binding.tvContent.setText(selectedMeal.getContentFormateDesc());
            }
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }
        // Every selection is logged, the initial one from initMealList included.
        logMealSelected(selectedMeal);
    }
    }

    private void onUsePolicyClick(View view) {
        openWebView(getString(R.string.order_use_policy), "/client/h5/terms_of_use?api_key=");
    }

    private void onPrivacyPolicyClick(View view) {
        openWebView(getString(R.string.privacy_policy), "/client/h5/privacy?api_key=");
    }

    private void openWebView(String title, String url) {
        try {
            String channelId = DeviceInfo.getInstance().getChannelId();
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("data_title", title);
            // The path ends in "api_key=", so the channel id becomes that value: for channel "abc"
            // it ends "/client/h5/privacy?api_key=abc&is_new=true".
            intent.putExtra("data_url", System.getProperty("photo.h5.api_host", "http://api.example") + url + channelId + "&is_new=true");
            startActivity(intent);
        } catch (Throwable e) {
            // 捕获异常，避免崩溃
            e.printStackTrace();
        }
    }

    private void onMealItemClick(base.BaseItemAdapter adapter, View view, int pos) {
        selectMeal(pos);
    }

    private void onOpenVipClick(View view) {
        createOrder();
    }

    private void onLookMoreClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", StartOrderActivity.class.getSimpleName()).buildProperties("click_location", "look_more").buildProperties("order_from", orderFrom));
        openOrderList();
    }

    private void onBackClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location", "close_order_page").buildProperties("order_from", orderFrom));
        handleClose();
    }

    private void createOrder() {
        DebugLog.log(TAG + " -> createOrder");
        // Nothing happens without a presenter or a selected meal.
        if (presenter != null && selectedMeal != null) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_set").buildProperties("order_meal_id", selectedMeal.getId()).buildProperties("order_from", orderFrom));
            presenter.createOrder(selectedMeal.getCode(), selectedMeal.getPayType(), selectedMeal.getId(), orderFrom, dataId, dataType, selectedMeal.getAmountMicros(), selectedMeal.getCurrencyCode(), selectedMeal.getMealVersion());
        }
    }

    private void openOrderList() {
        Intent intent = new Intent(this, OrderAllActivity.class);
        intent.putExtra("data_from", 2);
        startActivity(intent);
        // This page finishes once the list is open, so going back from the list does not return
        // here.
        finish();
    }


    private void showBackButton(long remain) {
        try {
            // The timer can fire while the page is closing, so the icon is not shown then.
            if (!isFinishing()) {
                binding.ivBack.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadVideo() {
        String url = FileUtils.copyAssetToFiles(this, "order.mp4");
        runOnUiThread(() -> startVodPlay(url));
    }

    private void startVodPlay(String url) {
        // The player may already be released before the background copy finishes, and a null URL
        // is skipped; in either case nothing plays.
        if (player != null && url != null) {
            player.startVodPlay(url);
        }
    }

    private void releasePlayer() {
        try {
            // Cancelled first so the delayed back icon cannot fire after destroy.
            CountdownTimers.cancelDelay2();
            if (player != null) {
                player.stopPlay(true);
                player = null;
            }
        } catch (Throwable e) {
            // 捕获异常，避免崩溃
            e.printStackTrace();
        }
    }

    private void handleClose() {
        // 判断是体验用户弹挽留弹窗
        String show_start_three_try_pop = AppConfig2.getInstance().getCustomConfig("show_start_three_try_pop");
        // The popup needs all four: no "verified", config flag "1", incrementIfWithin returning
        // true and a retain meal. incrementIfWithin is called even when retainMeal is null, since
        // it comes first.
        if (!Prefs.getInstance().getBoolean("verified") && "1".equals(show_start_three_try_pop)) {
            if (DateUtils.incrementIfWithin("sp_has_shown_guide_retain", 1) && retainMeal != null) {
                showRetainPopup();
            } else {
                retainShowing = false;
                // 其他情况关闭会员下单页
                closeOrder();
            }
        } else {
            retainShowing = false;
            // 其他情况关闭会员下单页
            closeOrder();
        }
    }

    private void closeOrder() {
        EventBusManager.getInstance().post(new OpenVipEvent(false));
        // orderFrom is the popup source here whenever the popup was shown.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_close").buildProperties("order_from", this.orderFrom));
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayer();
    }


    @Override
    public void onBackPressed() {
        // 禁用系统返回键
    }

    private void logMealSelected(MealInfo meal) {
        if (meal != null) {
            // Time types other than 1–4, 6 included, pass an empty name to Analytics.
            String eventName = "";
            if (meal.getTimeType() == 1) {
                eventName = "select_weekly_package";
            } else if (meal.getTimeType() == 2) {
                eventName = "select_monthly_package";
            } else if (meal.getTimeType() == 3) {
                eventName = "select_quarterly_package";
            } else if (meal.getTimeType() == 4) {
                eventName = "select_annual_package";
            }

            Analytics.INSTANCE.logEvent(eventName);
            // 自己的埋点
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_select_meal").buildProperties("order_from", orderFrom).buildProperties("order_meal_id", meal.getId()).buildProperties("order_meal_time_type", meal.getTimeType()).buildProperties("pay_type", meal.getType()));
        }
    }

    private void logPayStatus(int status, int reason) {
        // Needs a non-null selectedMeal.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("pay").buildProperties("order_from", orderFrom).buildProperties("pay_type", this.selectedMeal.getType()).buildProperties("pay_status", status).buildProperties("failure_reason", reason));
    }

    private void logPayPageEvent(String eventName) {
        // Needs a non-null selectedMeal.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq(eventName).buildProperties("order_from", orderFrom).buildProperties("pay_type", this.selectedMeal.getType()));
    }

    private void showRetainPopup() {

        try {
            if (!isFinishing()) {
                // 设置挽留弹窗的下单来源
                orderFrom = EnumOrderFrom.启动页挽留弹窗.getValue();
                // 挽留弹窗展示
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_show").buildProperties("order_from", orderFrom));
                logMealSelected(this.retainMeal);

                // Set before the dialog opens, so a billing error or cancel after confirm closes
                // the page.
                retainShowing = true;
                new StartRetainDialog(this, retainMeal, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // 点击领取，去支付
                        selectedMeal = retainMeal;
                        createOrder();
                    }

                    @Override
                    public void cancel() {
                        // Skip ends the page with a false result, like closeOrder.
                        EventBusManager.getInstance().post(new OpenVipEvent(false));
                        // 点击跳过，关闭会员订单
                        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_close").buildProperties("order_from", orderFrom));

                        finish(); // 最终关闭订单
                    }
                }).enterPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
