package com.android.photo.magic.app.hot;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

import app.order.nav.OrderPageNavigator;

import callback.ConfirmCallback;

/**
 * 积分不足弹窗的回调。
 * 确认后进入订购流程，订购结果为直接设置时继续选择视频。
 */
class VipDialogCallback implements ConfirmCallback {
    final RecommendFunctionActivity activity;

    VipDialogCallback(RecommendFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm() {
        // No order flow starts when the activity has no resource info.
        if (activity.getResourceInfo() != null) {
            new OrderPageNavigator(activity,
                    activity.getResourceInfo().getResourceId(),
                    activity.getResourceInfo().getAbilityType(),
                    activity.getResourceInfo().getM3u8Url(),
                    EnumOrderFrom.取消精华版订购.getValue(),
                    result -> { // result 是 Integer

                        handleOrderResult(result);
                    }, 2)
                    .handleOrder();
        }
    }

    private void handleOrderResult(Integer type) {
        // Only 直接设置 continues to video selection. Other results end here.
        if (type == EnumOrderResult.直接设置.getValue()) {
            activity.onVipOrderSucceeded();
        }
    }
}
