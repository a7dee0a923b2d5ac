package app.dance.di;

import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;

import app.order.nav.OrderPageNavigator;
import callback.ConfirmCallback;

/**
 * Confirm handler for the purchase-points dialog. It opens the order page and submits the dance
 * job when the page reports 直接设置.
 */
class OrderCallback implements ConfirmCallback {

    final FreeDanceHomeFragment fragment;

    OrderCallback(FreeDanceHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void cancel() {
    }

    private void onOrderResult(Integer result) {
        if (result == EnumOrderResult.直接设置.getValue()) {
            FreeDanceHomeFragment.requestSubmit(fragment);
        }
    }

    @Override
    public void onConfirm() {
        // 取消精华版订购 also stops the fragment from offering the reward ad if this order fails.
        new OrderPageNavigator(
                fragment.getActivity(), 0, EnumAIAbilityType.自定义舞蹈.getValue(),
                FreeDanceHomeFragment.getVideoUrl(fragment), EnumOrderFrom.取消精华版订购.getValue(),
                this::onOrderResult, 2
        ).handleOrder();
    }
}
