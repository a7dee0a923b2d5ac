package com.android.photo.magic.app.select.select;

import callback.ConfirmCallback;
import app.order.nav.OrderPageNavigator;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

/**
 * The purchase dialog's confirm opens the order page flagged 取消精华版订购 and passes the resource's
 * m3u8 URL. Only a 直接设置 result resumes the upload; cancel does nothing.
 */
class LocalPhotoNewSelectActivity$OrderCallback implements ConfirmCallback {
    final com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity activity;

    LocalPhotoNewSelectActivity$OrderCallback(com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity photoNewSelectActivity) {
        this.activity = photoNewSelectActivity;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm() {
        if (LocalPhotoNewSelectActivity.getResourceInfo(this.activity) != null) {
            new OrderPageNavigator(this.activity, LocalPhotoNewSelectActivity.getResourceInfo(this.activity).getResourceId(), LocalPhotoNewSelectActivity.getResourceInfo(this.activity).getAbilityType(), LocalPhotoNewSelectActivity.getResourceInfo(this.activity).getM3u8Url(), EnumOrderFrom.取消精华版订购.getValue(), result -> onOrderResult(result), 2).handleOrder();
        }
    }

    private void onOrderResult(Integer num) {
        if (num == EnumOrderResult.直接设置.getValue()) {
            LocalPhotoNewSelectActivity.uploadSelectedOf(this.activity);
        }

    }
}
