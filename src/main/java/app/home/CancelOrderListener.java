package app.home;

import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

import app.order.nav.OrderPageNavigator;

import callback.ConfirmCallback;

/**
 *  取消订购 回调
 */
class CancelOrderListener implements ConfirmCallback {

    final HomeFragment fragment;

    CancelOrderListener(HomeFragment hostFragment) {
        this.fragment = hostFragment;
    }

    @Override
    public void cancel() {

    }

    /**
     * Opens the order page under the 取消精华版订购 origin only while a resource is set.
     */
    @Override
    public void onConfirm() {
        if(fragment.resourceInfoOf(fragment) != null) {

            new OrderPageNavigator(fragment.getActivity(), fragment, fragment.resourceInfoOf(fragment).getResourceId(), fragment.resourceInfoOf(fragment).getAbilityType(), fragment.resourceInfoOf(fragment).getM3u8Url(),EnumOrderFrom.取消精华版订购.getValue(), this::onOrderResult, 2).handleOrder();

        }
    }
    private void onOrderResult(Integer code) {
        // Only 直接设置 resubmits the picked media; other results end here.
        if(code == EnumOrderResult.直接设置.getValue()) {
            fragment.submitFromOrder(fragment);
        }
    }
}
