package app.talrolin;

import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

import app.order.nav.OrderPageNavigator;
import callback.ConfirmCallback;

/**
 * Confirm handler for the points purchase dialog. Confirming opens an order for 图文生图 from 取消精华版订购
 * with resource id 0.
 */
class OrderCallback implements ConfirmCallback {

    final FreeTalroLinFragment fragment;

    OrderCallback(FreeTalroLinFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancel() {

    }

    @Override
    public void onConfirm() {
        new OrderPageNavigator(fragment.getActivity(), 0, EnumAIAbilityType.图文生图.getValue(),
                null, EnumOrderFrom.取消精华版订购.getValue(),
                result -> onOrderResult(result), 2).handleOrder();
    }

    private void onOrderResult(Integer data) {
        // Only a 直接设置 result resubmits the fragment's request.
        if (data == EnumOrderResult.直接设置.getValue()) {
            fragment.submit();
        }
    }
}
