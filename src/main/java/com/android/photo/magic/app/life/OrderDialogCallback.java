package com.android.photo.magic.app.life;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

import app.order.nav.OrderPageNavigator;

import callback.ConfirmCallback;

/**
 * Confirm handler for PurchasePointDialog. It holds a strong reference to the activity.
 */
class OrderDialogCallback implements ConfirmCallback {
    final LifeProduceActivity activity;

    OrderDialogCallback(LifeProduceActivity context) {
        this.activity = context;
    }

    private void handleOrderCallback(final Integer orderResult) {
        // Only 直接设置 leads back to the availability check.
        if (orderResult == EnumOrderResult.直接设置.getValue()) {
            // 结果为直接设置时，再次检查并创建
            activity.checkPointsAndCreate();
        }
    }

    @Override
    public void onConfirm() {
        // Nothing happens when the activity has no resource.
        if (activity.resourceInfo != null) {
            // The origin 取消精华版订购 also makes the activity skip the reward ad on a failed
            // OpenVipEvent.
            new OrderPageNavigator(activity,
                    activity.resourceInfo.getResourceId(),
                    activity.resourceInfo.getAbilityType(),
                    activity.resourceInfo.getM3u8Url(),
                    EnumOrderFrom.取消精华版订购.getValue(),
                    mResult -> {
                        handleOrderCallback(mResult);
                    }
                    , 2).handleOrder();
        }
    }

    @Override
    public void cancel() {

    }
}
