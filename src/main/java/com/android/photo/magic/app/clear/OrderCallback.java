package com.android.photo.magic.app.clear;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

import callback.ConfirmCallback;

import app.order.nav.OrderPageNavigator;

/**
 * Confirming the purchase dialog opens the order page. A direct-set result submits the painted
 * mask again through the activity.
 */
class OrderCallback implements ConfirmCallback {

    final MagicClearActivity activity;

    OrderCallback(MagicClearActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        if (activity.resourceInfo != null) {
            new OrderPageNavigator(activity, activity.resourceInfo.getResourceId(),
                    activity.resourceInfo.getAbilityType(), activity.resourceInfo.getM3u8Url(),
                    EnumOrderFrom.取消精华版订购.getValue(),
                    t -> onOrderResult(t), 2).handleOrder();
        }
    }

    @Override
    public void cancel() {

    }

    private void onOrderResult(Integer result) {
        if (result == EnumOrderResult.直接设置.getValue()) {
            activity.checkAndSubmit();
        }
    }
}
