package app.dance.detail;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

import callback.ConfirmCallback;

import app.order.nav.OrderPageNavigator;

/**
 * Confirm handler of the point purchase dialog. It opens the order page for the fragment's
 * selected resource.
 */
class OrderCallback
        implements ConfirmCallback {
    final ResourceListFragment fragment;

    OrderCallback(ResourceListFragment parent) {
        fragment = parent;
    }

    /**
     * A 直接设置 result restarts submit, which requests upload credentials again.
     */
    private void onOrderResult(Integer result) {
        if (result == EnumOrderResult.直接设置.getValue()) {
            fragment.submitAfterOrder();
        }
    }

    @Override
    public void onConfirm() {
        if (fragment.getSelectedResource() != null) {
            new OrderPageNavigator(
                    fragment.getActivity(),
                    fragment.getSelectedResource().getResourceId(),
                    fragment.getSelectedResource().getAbilityType(),
                    fragment.getSelectedResource().getM3u8Url(),
                    EnumOrderFrom.取消精华版订购.getValue(),
                    result -> onOrderResult(result), 2)
                    .handleOrder();
        }
    }

    @Override
    public void cancel() {
    }
}
