package app.order.nav;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ability.AppConfig2;

import callback.ConfirmCallback;
import callback.OrderResultCallback;

import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.entity.RestoreSubscriptionInfo;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.order.point.NewOrderDetailActivity;
import com.android.photo.magic.app.order.restore.RestoreOrderActivity;
import com.android.photo.magic.app.order.start.StartOrderActivity;
import com.android.photo.magic.app.order.svip.SvipOrderDetailActivity;
import com.android.photo.magic.app.order.transparent.TransparentOrderActivity;
import com.android.photo.magic.enums.EnumMealType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.RestoreTipDialog;
import com.zenmenix.photo.magic.R;

import debug.DebugLog;

import app.util.KeyValueStore;

import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.Prefs;

/**
 * Decides from stored VIP state, balance, orderFrom and source whether to report a direct result
 * through the callback, show a restore dialog, or open one of the order pages.
 */
public class OrderPageNavigator {

    public static final String TAG = "r";

    private Activity activity;
    private Fragment fragment;
    private int dataId;
    private int dataType;
    private String url;
    private int orderFrom;
    private int requiredBalance;

    private OrderResultCallback<Integer> callback;

    private int vipType;
    private int balance;
    private int mealType;
    private int source;

    private RestoreSubscriptionInfo restoreInfo;

    /**
     * The two constructors with requiredBalance leave source at 0. The two with source leave
     * requiredBalance at 0, so needsPurchase then accepts any balance of 0 or more.
     */
    public OrderPageNavigator(Activity activity, int dataId, int requiredBalance, int dataType, String url, int orderFrom, OrderResultCallback<Integer> callback) {
        this.activity = activity;
        this.orderFrom = orderFrom;
        this.dataId = dataId;
        this.requiredBalance = requiredBalance;
        this.dataType = dataType;
        this.url = url;
        this.callback = callback;
    }

    public OrderPageNavigator(Activity activity, Fragment fragment, int dataId, int requiredBalance, int dataType, String url, int orderFrom, OrderResultCallback<Integer> callback) {
        this.activity = activity;
        this.fragment = fragment;
        this.orderFrom = orderFrom;
        this.dataId = dataId;
        this.requiredBalance = requiredBalance;
        this.dataType = dataType;
        this.url = url;
        this.callback = callback;
    }

    public OrderPageNavigator(Activity activity, int dataId, int dataType, String url, int orderFrom, OrderResultCallback<Integer> callback, int source) {
        this.activity = activity;
        this.orderFrom = orderFrom;
        this.dataId = dataId;
        this.dataType = dataType;
        this.url = url;
        this.callback = callback;
        this.source = source;
    }

    public OrderPageNavigator(Activity activity, Fragment fragment, int dataId, int dataType, String url, int orderFrom, OrderResultCallback<Integer> callback, int source) {
        this.activity = activity;
        this.fragment = fragment;
        this.orderFrom = orderFrom;
        this.dataId = dataId;
        this.dataType = dataType;
        this.url = url;
        this.callback = callback;
        this.source = source;
    }

    public void handleOrder() {
        DebugLog.log(TAG + " -> handle");

        // Caller context is recorded before any branch, so it is set even when no page opens.
        AppConfig2.getInstance().setRetryCount(orderFrom);
        AppConfig2.getInstance().setToken(activity.getClass().getSimpleName());
        if (fragment != null) {
            AppConfig2.getInstance().setRefreshToken(fragment.getClass().getSimpleName());
        } else {
            // Cleared so a fragment name from an earlier call is not left behind.
            AppConfig2.getInstance().setRefreshToken(null);
        }

        // Read fresh on each call; openOrderPage and countAvailableMeals rely on these fields, so
        // they must be set before either runs.
        vipType = KeyValueStore.getInt("vip_type");
        balance = KeyValueStore.getInt("key_balance");

        LogUtils.logDebug("jordan", TAG + " -> vipType : " + vipType);
        LogUtils.logDebug("jordan", TAG + " -> mBalance : " + balance);
        DebugLog.log(TAG + " -> vipType : " + vipType);
        DebugLog.log(TAG + " -> mBalance : " + balance);

        restoreInfo = AppConfig2.getInstance().getRestoreInfo();

        // The restore dialog wins over every other path. The page opens only if the user confirms;
        // cancelling calls nothing, so the callback never fires.
        if (dataType != 0 && source != 2 && source != 3 && DeviceInfo.getInstance().isVip() && restoreInfo != null && restoreInfo.isRestore()) {
            showRestoreDialog();
            return;
        }

        // Sources 2 and 3 always open the order page.
        if (orderFrom == EnumOrderFrom.启动页订购.getValue() && DeviceInfo.getInstance().isVip()
                || !Prefs.getInstance().getBoolean("show_vip", true) || needsPurchase()) {
            // The condition above groups as (start page && VIP) || VIP page disabled ||
            // needsPurchase(), because && binds tighter than ||.
            if (source != 2 && source != 3) {
                if (callback != null) {
                    // The callback may be null; in that case the caller gets no result at all.
                    callback.onResult(EnumOrderResult.直接设置.getValue());
                }
                return;
            }
        }

        openOrderPage();
    }

    /**
     * Any Throwable is printed and swallowed: no page opens and the callback is not called.
     */
    private void openOrderPage() {
        try {
            LogUtils.logDebug("jordan", " -> mOrderFrom : " + EnumOrderFrom.fromValue(orderFrom).name());
            DebugLog.log(TAG + " -> mOrderFrom : " + EnumOrderFrom.fromValue(orderFrom).name());

            Intent intent;
            // Start-page orders are checked first, so source 2 or 3 has no effect for them.
            if (orderFrom == EnumOrderFrom.启动页订购.getValue()) {
                intent = new Intent(activity, StartOrderActivity.class);
            } else if (source == 2) {
                intent = new Intent(activity, OrderAllActivity.class);
                intent.putExtra("data_from", 2);
                intent.putExtra("data_show_reward_center", true);
            } else if (source == 3) {
                intent = new Intent(activity, SvipOrderDetailActivity.class);
            } else {
                // Same test as the dialog in handleOrder, so confirming the dialog lands on the
                // restore page.
                if (dataType != 0 && DeviceInfo.getInstance().isVip() && restoreInfo != null && restoreInfo.isRestore()) {
                    intent = new Intent(activity, RestoreOrderActivity.class);
                } else {
                    // Basic tier: only AI entry points with offset 2 and exactly one matching meal
                    // get the transparent page. Every other basic case gets the detail page.
                    if (vipType == EnumVipType.基础版.getValue()) {
                        if (DeviceInfo.getInstance().isAiOrderFrom(orderFrom)) {
                            if (AppConfig2.getInstance().getOffset() == 2) {
                                if (countAvailableMeals() == 1) {
                                    intent = new Intent(activity, TransparentOrderActivity.class);
                                } else {
                                    intent = new Intent(activity, NewOrderDetailActivity.class);
                                }
                            } else {
                                intent = new Intent(activity, NewOrderDetailActivity.class);
                            }
                        } else {
                            intent = new Intent(activity, NewOrderDetailActivity.class);
                        }
                    } else if (vipType == EnumVipType.精华版.getValue()) {
                        intent = new Intent(activity, SvipOrderDetailActivity.class);
                    } else {
                        // Any other vipType falls through to the all-orders page.
                        intent = new Intent(activity, OrderAllActivity.class);
                        intent.putExtra("data_from", 2);
                    }
                }
            }

            // These extras are added to whichever page was chosen above.
            intent.putExtra("data_id", dataId);
            intent.putExtra("data_type", dataType);
            intent.putExtra("data_url", url);

            activity.startActivity(intent);
            // Has to come right after startActivity to apply to that transition.
            activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * Counts displayed meals whose version is the chosen tier and whose order position is 1. Also
     * overwrites mealType. Returns 0 on any exception.
     */
    public int countAvailableMeals() {
        try {
            // 尊享版 is chosen only when its value is exactly vipType + 1; every other vipType counts
            // 精华版 meals.
            EnumMealType type = vipType + 1 == EnumVipType.尊享版.getValue() ? EnumMealType.尊享版 : EnumMealType.精华版;
            int count = 0;
            mealType = type.getValue();
            LogUtils.logDebug("jordan", " -> getMealList");
            // A null display list throws here and is caught, giving 0.
            if (!BillingManager.getInstance().getDisplayList().isEmpty()) {
                for (MealInfo mealInfo : BillingManager.getInstance().getDisplayList()) {
                    if (mealInfo.getMealVersion() == mealType && mealInfo.getOrderPosition() == 1) {
                        count++;
                    }
                }
            }
            return count;
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", TAG + " -> getMealList ", e);
            return 0;
        }
    }

    /**
     * With no activity, nothing is shown and the callback never fires.
     */
    private void showRestoreDialog() {
        if (activity != null) {
            RestoreTipDialog dialog = new RestoreTipDialog(activity, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    openOrderPage();
                }

                @Override
                public void cancel() {
                }
            });
            dialog.show();
        }
    }

    /**
     * True means the order page can be skipped. For the listed entry points that holds only for
     * VIPs. Otherwise it needs a nonzero dataType and enough balance, e.g. balance 5 with required
     * 5 gives true.
     */
    private boolean needsPurchase() {
        boolean free = false;
        if (orderFrom == EnumOrderFrom.我的作品列表_加速.getValue() || orderFrom == EnumOrderFrom.生成等待页_加速.getValue()
                || orderFrom == EnumOrderFrom.资源详情页_保存.getValue() || orderFrom == EnumOrderFrom.生成结果页_保存.getValue()
                || orderFrom == EnumOrderFrom.作品详情页_保存.getValue() || orderFrom == EnumOrderFrom.生成结果页_去水印.getValue()
                || orderFrom == EnumOrderFrom.设壁纸.getValue()) {
            free = DeviceInfo.getInstance().isVip();
        } else if (dataType != 0 && balance >= requiredBalance) {
            free = true;
        } else {
            free = false;
        }

        return free;
    }
}
