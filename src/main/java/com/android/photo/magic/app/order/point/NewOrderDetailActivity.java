package com.android.photo.magic.app.order.point;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.ui.CountdownMealAdapter;

import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.entity.OrderInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.order.OrderDetailPresenter;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.web.WebViewActivity;
import com.android.photo.magic.enums.EnumMealType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.RetainDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityOrderDetailNewBinding;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import ability.AppConfig2;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;
import app.order.nav.BillingManager;
import app.util.KeyValueStore;
import app.util2.ActivityUtils;
import app.util2.AnimationUtils;
import app.util2.CountdownTimers;
import app.util2.DateUtils;
import app.util2.DeviceInfo;
import app.util2.FileUtils;
import app.util2.Prefs;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util.Throttle;

import api.log.ApiClient;

import base.BaseItemAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import callback.ConfirmCallback;

import com.jess.arms.integration.EventBusManager;

import org.simple.eventbus.Subscriber;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailView;

import debug.DebugLog;

import analytics.Analytics;

/**
 * Order page that plays a looping video, lists the meals for the user's version, and hands the
 * chosen meal to BillingManager. The Back key does nothing here; the page closes only through
 * ivBack, "look more", a payment result or an ActivityEvent.
 */
public class NewOrderDetailActivity extends BaseActivity<ActivityOrderDetailNewBinding, OrderDetailPresenter> implements OrderDetailView {
    public static final String TAG = "NewOrderDetailActivity";
    private List meals = new ArrayList();

    LoadingDialog loadingDialog;
    private int dataId;
    private int dataType;
    private String videoUrl;
    private int orderFrom;
    private TXVodPlayer player;
    private MealInfo selectedMeal, retainMeal;
    private int mealVersion;
    private int vipType;
    private CountdownMealAdapter mealAdapter;

    @Override
    public void initData(Bundle savedInstanceState) {
        initPlayer();
        initView();
        bindListeners();
        // 打点：业务接口日志 -> 点单页展示
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_show")
                .buildProperties("order_from", orderFrom));
        
        // Firebase 订阅弹窗展示打点
        FirebaseAnalytics.getInstance(this).logEvent("subscription_popup_show", new Bundle());
    }

    /**
     * Marks the meal at position as selected and refreshes the title, attribute, button and
     * content texts from it. Does nothing when position is past the end of meals or e is null.
     */
    private void selectMeal(int position) {
        if (meals == null || meals.size() <= position || binding == null) {
            return;
        }
        // Clears every flag first so exactly one meal is marked selected before the adapter
        // redraws.
        for (MealInfo element : (List<MealInfo>) meals) {
            element.setSelected(false);
        }
        ((MealInfo) meals.get(position)).setSelected(true);
        if (mealAdapter != null) {
            mealAdapter.notifyDataSetChanged();
        }
        MealInfo currMeal = (MealInfo) meals.get(position);
        // selectedMeal is assigned before logMealSelected runs; that method reads the passed
        // meal's type for pay_type.
        selectedMeal = currMeal;
        if (StringUtils2.hasText(currMeal.getBtnName())) {
            binding.tvOpenVip.setText(currMeal.getBtnName());
        }

        if (StringUtils2.hasText(currMeal.getContentDesc())) {
            // Fields are separated by '|'. Index 0 is the title and indexes 1 to 5 fill tvRight1
            // to tvRight5. For "A|B|C" the title is A, right1 is B, right2 is C, and right4 and
            // right5 are hidden. Right1 to right3 keep their previous text when missing. split
            // drops trailing empty fields, so "A|B||" yields only two.
            String[] attrList = currMeal.getContentDesc().split("\\|");
            if (attrList.length > 0) {
                binding.tvTitle.setText(attrList[0]);
            }
            if (attrList.length > 1) {
                binding.tvRight1.setText(attrList[1]);
            }
            if (attrList.length > 2) {
                binding.tvRight2.setText(attrList[2]);
            }
            if (attrList.length > 3) {
                binding.tvRight3.setText(attrList[3]);
            }
            if (attrList.length > 4) {
                binding.tvRight4.setVisibility(View.VISIBLE);
                binding.tvRight4.setText(attrList[4]);
            } else {
                binding.tvRight4.setVisibility(View.GONE);
            }
            if (attrList.length > 5) {
                binding.tvRight5.setVisibility(View.VISIBLE);
                binding.tvRight5.setText(attrList[5]);
            } else {
                binding.tvRight5.setVisibility(View.GONE);
            }
        }

        if (StringUtils2.hasText(currMeal.getContentFormateDesc())) {
            binding.tvContent.setVisibility(View.VISIBLE);
            // A "%s" in the template is filled with the original price. If the original price is
            // null, the view stays visible with whatever text it had before.
            if (currMeal.getContentFormateDesc().contains("%s")) {
                if (currMeal.getOriginPrice() != null) {
                    binding.tvContent.setText(String.format(currMeal.getContentFormateDesc(), currMeal.getOriginPrice()));
                }
            } else {
                binding.tvContent.setText(currMeal.getContentFormateDesc());
            }
        } else {
            binding.tvContent.setVisibility(View.GONE);
        }

        logMealSelected(currMeal);
    }

    public void pausePlayer() {
        try {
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

    private void initPlayer() {
        try {
            player = new TXVodPlayer(this);
            player.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
            player.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
            player.setLoop(true);
            player.setAutoPlay(true);
            player.setMute(false);
            player.setPlayerView(binding.vvPlayer);

            // Without a data_url extra, the bundled order.mp4 is copied to app files on a
            // background thread and then played.
            if (StringUtils2.hasText(videoUrl)) {
                player.startVodPlay(videoUrl);
            } else {
                ThreadUtils.runInBackground(() -> {
                    copyVideoAndPlay();
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initMealList() {
        try {
            // The preselected meal is applied before the adapter exists. mealAdapter is still null
            // here, so selectMeal skips the redraw, and the adapter built below picks up the
            // updated flags.
            for (int i = 0; i < meals.size(); i++) {
                if (((MealInfo) meals.get(i)).isSelected()) {
                    selectMeal(i);
                    break;
                }
            }
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(RecyclerView.VERTICAL);
            binding.rvMeals.setLayoutManager(manager);
            mealAdapter = new CountdownMealAdapter(meals);
            binding.rvMeals.setAdapter(mealAdapter);
            mealAdapter.setOnItemClickListener(this::onMealItemClick);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void openWebPage(String title, String url) {
        try {
            String channelId = DeviceInfo.getInstance().getChannelId();
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("data_title", title);
            // The path ends in "api_key=", so the channel id becomes that parameter's value. For
            // example, "/client/h5/privacy?api_key=" with channel "abc" yields
            // ".../client/h5/privacy?api_key=abc&is_new=true".
            intent.putExtra("data_url", System.getProperty("photo.h5.camera_api_host", "http://camera-api.example") + url + channelId + "&is_new=true");
            startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭Loading
     */
    private void dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                // The field is cleared after dismissal so the next showLoading builds a new
                // dialog.
                loadingDialog = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            dataId = getIntent().getIntExtra("data_id", 0);
            dataType = getIntent().getIntExtra("data_type", 0);
            videoUrl = getIntent().getStringExtra("data_url");
            orderFrom = AppConfig2.getInstance().getRetryCount();
            // The stored value defaults to 1, so the default vipType is 2. Only the 尊享版 VIP value
            // maps to the 尊享版 meal type; every other value maps to 精华版.
            vipType = KeyValueStore.getInt("vip_type", 1) + 1;
            mealVersion = vipType == EnumVipType.尊享版.getValue() ? EnumMealType.尊享版.getValue() : EnumMealType.精华版.getValue();
            if (presenter != null) {
                presenter.queryMealList(mealVersion);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        OrderDetailComponent.builder()
                .appComponent(appComponent)
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onQueryListSuccess(MealConfig config) {
        try {
            if (config != null && binding != null) {
                if (config.getVipRechargeContentList() != null && config.getVipRechargeContentList().size() > 0) {
                    // Only entries whose meal version matches mealVersion are used. Order position
                    // 2 becomes the retain meal, and when there are several, the last one wins.
                    // Position 1 joins the list, and any other position is dropped.
                    for (MealInfo element : config.getVipRechargeContentList()) {
                        if (element.getMealVersion() == mealVersion) {
                            if (element.getOrderPosition() == 2) {
                                retainMeal = element;
                            } else if (element.getOrderPosition() == 1) {
                                // Entries are appended to meals without clearing it first, so
                                // every call to this method adds to the existing list.
                                meals.add(element);
                            }
                        }
                    }
                }

                // A lone meal for a user without the "verified" flag is drawn inline and the list
                // is hidden. Several meals, no meals, or a verified user all fall through to the
                // list branch below.
                if (meals.size() == 1 && !Prefs.getInstance().getBoolean("verified")) {
                    selectedMeal = (MealInfo) meals.get(0);
                    binding.rvMeals.setVisibility(View.GONE);

                    if (StringUtils2.hasText(selectedMeal.getBtnName())) {
                        binding.tvOpenVip.setText(selectedMeal.getBtnName());
                    }

                    if (StringUtils2.hasText(selectedMeal.getContentDesc())) {
                        String[] attrList = selectedMeal.getContentDesc().split("\\|");
                        if (attrList.length > 0) {
                            binding.tvTitle.setText(attrList[0]);
                        }
                        if (attrList.length > 1) {
                            binding.tvRight1.setText(attrList[1]);
                        }
                        if (attrList.length > 2) {
                            binding.tvRight2.setText(attrList[2]);
                        }
                        if (attrList.length > 3) {
                            binding.tvRight3.setText(attrList[3]);
                        }
                        if (attrList.length > 4) {
                            binding.tvRight4.setVisibility(View.VISIBLE);
                            binding.tvRight4.setText(attrList[4]);
                        } else {
                            binding.tvRight4.setVisibility(View.GONE);
                        }
                        if (attrList.length > 5) {
                            binding.tvRight5.setVisibility(View.VISIBLE);
                            binding.tvRight5.setText(attrList[5]);
                        } else {
                            binding.tvRight5.setVisibility(View.GONE);
                        }
                    }

                    // A time type of 6 swaps the price row and corner label for the points block.
                    // Every other type shows the formatted price.
                    if (selectedMeal.getTimeType() == 6) {
                        binding.clPoint.setVisibility(View.VISIBLE);
                        binding.llPrice.setVisibility(View.GONE);
                        binding.tvLabel.setVisibility(View.GONE);
                        binding.tvPoint.setText("" + selectedMeal.getPoints());
                        binding.tvAddPoints.setText("+" + selectedMeal.getGiftPoints());
                        binding.tvPointPrice.setText(selectedMeal.getShowPrice());
                        binding.tvBuyTip.setText(selectedMeal.getGiftTxt());
                    } else {
                        binding.clPoint.setVisibility(View.GONE);
                        binding.llPrice.setVisibility(View.VISIBLE);

                        if (StringUtils2.hasText(selectedMeal.getCornerMark())) {
                            binding.tvLabel.setVisibility(View.VISIBLE);
                            binding.tvLabel.setText(selectedMeal.getCornerMark());
                        } else {
                            binding.tvLabel.setVisibility(View.GONE);
                        }

                        binding.tvDollar.setText(selectedMeal.getCurrencyCode());
                        DecimalFormat df = new DecimalFormat("#0.00");
                        String moneyText = df.format(selectedMeal.getFinalMoney());
                        // Worked example with "#0.00": 12.0 gives "12.00", which becomes "12";
                        // 12.5 gives "12.50", which is reformatted with "#0.0" to "12.5"; 12.34
                        // stays "12.34". At least one integer digit is always kept, so 0.5 shows
                        // as "0.5".
                        String zeroDecimals = df.getDecimalFormatSymbols().getDecimalSeparator() + "00";
                        if (moneyText.endsWith(zeroDecimals)) {
                            moneyText = moneyText.replace(zeroDecimals, "");
                        } else if (moneyText.endsWith("0")) {
                            df.applyPattern("#0.0");
                            moneyText = df.format(selectedMeal.getFinalMoney());
                        }
                        binding.tvPrice.setText(moneyText);

                        if (StringUtils2.hasText(selectedMeal.getPriceUnit())) {
                            binding.tvUnit.setVisibility(View.VISIBLE);
                            binding.tvUnit.setText(selectedMeal.getPriceUnit());
                        } else {
                            binding.tvUnit.setVisibility(View.GONE);
                        }
                    }

                    if (StringUtils2.hasText(selectedMeal.getContentFormateDesc())) {
                        binding.tvContent.setVisibility(View.VISIBLE);
                        if (selectedMeal.getContentFormateDesc().contains("%s")) {
                            if (selectedMeal.getOriginPrice() != null) {
                                binding.tvContent.setText(String.format(selectedMeal.getContentFormateDesc(), selectedMeal.getOriginPrice()));
                            }
                        } else {
                            binding.tvContent.setText(selectedMeal.getContentFormateDesc());
                        }
                    } else {
                        binding.tvContent.setVisibility(View.GONE);
                    }
                } else {
                    binding.llPrice.setVisibility(View.GONE);
                    binding.tvLabel.setVisibility(View.GONE);
                    binding.clPoint.setVisibility(View.GONE);
                    binding.tvContent.setVisibility(View.VISIBLE);
                    binding.rvMeals.setVisibility(View.VISIBLE);
                    initMealList();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nothing happens when f or selectedMeal is null, for example before any meal has been
     * selected.
     */
    private void createOrder() {
        DebugLog.log(TAG + " -> createOrder");
        if (presenter != null && selectedMeal != null) {
            // 打点：业务接口日志 -> 点单页设置
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_set")
                    .buildProperties("page_name", "NewOrderDetailActivity")
                    .buildProperties("order_meal_name", selectedMeal.getName())
                    .buildProperties("order_meal_id", selectedMeal.getId())
                    .buildProperties("order_from", orderFrom));
                    
            presenter.createOrder(selectedMeal.getCode(), selectedMeal.getPayType(), selectedMeal.getId(), orderFrom,
                    dataId, dataType, selectedMeal.getAmountMicros(), selectedMeal.getCurrencyCode(), selectedMeal.getMealVersion());
        }
    }

    @Override
    public void onCreateSuccess(OrderInfo orderInfo) {
        DebugLog.log(TAG + " -> onCreateSuccess : " + orderInfo.isVip());
        // An order id of 0 starts no payment and changes nothing on screen.
        if (orderInfo.getOrderId() != 0) {
            // 打点：业务接口日志 -> 支付界面展示
            logPageEvent("pay_page_show");
            
            // The payment uses the id of the order just created, together with the code and type
            // of the currently selected meal.
            BillingManager.getInstance().pay(selectedMeal.getCode(), orderInfo.getOrderId(), selectedMeal.getType(),
                    new BillingManager.PayCallback() {
                @Override
                public void onSuccess() {
                    closeWithResult(true);
                    // 打点：业务接口日志 -> 支付成功
                    logPayResult(1, 0);
                }

                @Override
                public void onError2(int errorCode) {
                    // 打点：业务接口日志 -> 支付失败
                    logPayResult(2, errorCode);
                    // The page closes on a failed payment only while the paid flag is set.
                    // showRetainDialog sets that flag, so a failure after the retain offer closes
                    // the page, while a failure from the normal flow leaves the user on it.
                    if (AppConfig2.getInstance().isPaid()) {
                        closeOrderPage();
                    }
                }

                @Override
                public void onCancel() {
                    // 打点：业务接口日志 -> 支付弹窗关闭
                    logPageEvent("pay_page_close");
                    // Same rule as the error path: a cancel closes the page only after the retain
                    // dialog has set the paid flag.
                    if (AppConfig2.getInstance().isPaid()) {
                        closeOrderPage();
                    }
                }
            });
        }
    }

    /**
     * Posts the purchase result to subscribers and then closes the page.
     */
    private void closeWithResult(boolean success) {
        EventBusManager.getInstance().post(new OpenVipEvent(success));
        finish();
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void showLoading() {
        try {
            if (!isFinishing()) {
                // The existing dialog is reused while it has not been dismissed.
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
    public void hideLoading() {
        // Dismissal is posted to the UI thread, so hideLoading may be called from any thread.
        runOnUiThread(this::dismissLoading);
    }

    @Override
    public void onBackPressed() {

    }

    private void bindListeners() {
        binding.tvLookMore.setOnClickListener(this::onLookMoreClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvOpenVip.setOnClickListener(this::onOpenVipClick);
        binding.tvUsePolicy.setOnClickListener(this::onUsePolicyClick);
        binding.tvPrivacyPolicy.setOnClickListener(this::onPrivacyPolicyClick);
    }

    private void onLookMoreClick(View view) {
        // 打点：业务接口日志 -> 点击查看更多（跳转所有会员页）
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "NewOrderDetailActivity")
                .buildProperties("click_location", "look_more")
                .buildProperties("order_from", orderFrom));
        // The page finishes without posting OpenVipEvent; OrderAllActivity takes over with
        // data_from 2.
        Intent intent = new Intent(this, OrderAllActivity.class);
        intent.putExtra("data_from", 2);
        startActivity(intent);
        finish();
    }

    private void onBackClick(View view) {
        // 打点：业务接口日志 -> 点击关闭按钮
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "NewOrderDetailActivity")
                .buildProperties("click_location", "close_order_page")
                .buildProperties("order_from", orderFrom));
        handleBack();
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

    private void playVideo(String url) {
        if (player != null) {
            player.startVodPlay(url);
        }
    }

    /**
     * The asset copy runs off the UI thread, and playback is posted back to the UI thread.
     */
    private void copyVideoAndPlay() {
        String path = FileUtils.copyAssetToFiles(this, "order.mp4");
        runOnUiThread(() -> playVideo(path));
    }

    private void onMealItemClick(BaseItemAdapter adapter, View view, int position) {
        selectMeal(position);
    }

    private void showBackButton(long time) {
        try {
            if (!isFinishing()) {
                binding.ivBack.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleBack() {
        // The flag is reset on every back press, so only a retain dialog opened from this press
        // can make payment errors and cancels close the page.
        AppConfig2.getInstance().setPaid(false);
        String onoff = AppConfig2.getInstance().getCustomConfig("show_ability_three_try_pop");
        // Short-circuit order matters. incrementIfWithin runs only after the first two checks
        // pass, and it still runs when retainMeal is null.
        if (!Prefs.getInstance().getBoolean("verified")
                && "1".equals(onoff) && DateUtils.incrementIfWithin("sp_has_shown_function_retain", 1) && retainMeal != null) {
            showRetainDialog();
        } else {
            closeOrderPage();
        }
    }

    private void logMealSelected(MealInfo meal) {
        if (meal == null) return;
        String firebaseEventName = "";
        // Time types 1 to 4 map to Firebase event names. Any other type, including 6, logs an
        // empty name.
        if (meal.getTimeType() == 1) firebaseEventName = "select_weekly_package";
        else if (meal.getTimeType() == 2) firebaseEventName = "select_monthly_package";
        else if (meal.getTimeType() == 3) firebaseEventName = "select_quarterly_package";
        else if (meal.getTimeType() == 4) firebaseEventName = "select_annual_package";
        Analytics.INSTANCE.logEvent(firebaseEventName);

        // 业务日志打点
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_select_meal")
                .buildProperties("page_name", "NewOrderDetailActivity")
                .buildProperties("order_from", orderFrom)
                .buildProperties("order_meal_name", meal.getName())
                .buildProperties("order_meal_id", meal.getId())
                .buildProperties("order_meal_time_type", meal.getTimeType())
                .buildProperties("pay_type", meal.getType()));
    }

    private void logPayResult(int payStatus, int failureReason) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("pay")
                .buildProperties("order_from", orderFrom)
                .buildProperties("pay_type", selectedMeal.getType())
                .buildProperties("pay_status", payStatus)
                .buildProperties("failure_reason", failureReason));
    }

    private void logPageEvent(String eventName) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq(eventName)
                .buildProperties("order_from", orderFrom)
                .buildProperties("pay_type", selectedMeal.getType()));
    }

    private void showRetainDialog() {
        try {
            if (!isFinishing()) {
                // Overwriting orderFrom makes every later log, and the order created from the
                // dialog, report the retain-dialog origin.
                orderFrom = EnumOrderFrom.功能页挽留弹窗.getValue();
                // 打点：业务接口日志 -> 点单页展示（挽留回弹）
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_show")
                        .buildProperties("order_from", orderFrom));
                AppConfig2.getInstance().setPaid(true);
                logMealSelected(retainMeal);
                new RetainDialog(this, retainMeal, new ConfirmCallback() {
                    @Override
                    public void onConfirm() {
                        // The retain meal replaces the previously chosen meal, so the order and
                        // the payment callbacks use its code and type.
                        selectedMeal = retainMeal;
                        createOrder();
                    }

                    @Override
                    public void cancel() {
                        // Cancel finishes directly instead of going through closeOrderPage, so the
                        // 300 ms throttle does not apply here.
                        EventBusManager.getInstance().post(new OpenVipEvent(false));
                        // 打点：业务接口日志 -> 点单页关闭（挽留回弹取消）
                        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_close")
                                .buildProperties("order_from", orderFrom));
                        finish();
                    }
                }).enterPage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        // ivBack appears only 3000 ms after the view is set up. Because onBackPressed is empty,
        // there is no way to leave before then except through the other buttons.
        CountdownTimers.startDelay2(3000L, NewOrderDetailActivity.this::showBackButton);
        binding.tvLookMore.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        AnimationUtils.startPulseAnimation(binding.tvOpenVip, -1);
    }

    private void releasePlayer() {
        try {
            // The view is torn down before the player is stopped. player is then nulled so later
            // pause and resume calls skip it.
            if (binding != null && binding.vvPlayer != null) {
                binding.vvPlayer.onDestroy();
            }
            if (player != null) {
                player.stopPlay(true);
                player = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void closeOrderPage() {
        // A second close within 300 ms returns early, so OpenVipEvent(false) and the close log are
        // posted only once for a double tap or for overlapping payment callbacks.
        if (!Throttle.isIntervalElapsedAndMark(300)) return; // ≤300ms 忽略第二次
        EventBusManager.getInstance().post(new OpenVipEvent(false));
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("order_page_close")
                .buildProperties("order_from", orderFrom));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released after the base class's own teardown.
        releasePlayer();
    }

    /* ============================== EventBus ============================== */

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Any ActivityEvent closes the page unless it has already been destroyed.
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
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
}
