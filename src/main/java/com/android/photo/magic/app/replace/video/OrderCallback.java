package com.android.photo.magic.app.replace.video;

import callback.ConfirmCallback;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

import app.order.nav.OrderPageNavigator;

/**
 * 订单回调
 */
class OrderCallback implements ConfirmCallback {

    final VideoReplaceActivity activity;

    OrderCallback(VideoReplaceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        // Same order flow as startProduce, passing 2 as the last argument. Reads the activity's
        // fields directly.
        new OrderPageNavigator(activity, activity.resourceInfo.getResourceId(), activity.aiAbilityType, activity.resourceInfo.getM3u8Url(), EnumOrderFrom.二创.getValue(), this::onOrderResult, 2).handleOrder();
    }

    @Override
    public void cancel() {

    }

    /**
     * 订单结果回调
     */
    private void onOrderResult(Integer orderResult) {
        int orderResultEqualPay = EnumOrderResult.直接设置.getValue();
        // Only 直接设置 goes on to upload and submit. Every other result does nothing.
        if (orderResult == orderResultEqualPay) {
            //直接设置的，照片上传、提交生成二创结果
            activity.submitAi();
        }
    }
}
