package app.order.meal;

import com.android.photo.magic.app.order.all.OrderAllActivity;

/**
 * Single members-injection entry point that takes an OrderAllActivity.
 */
public interface OrderAllActivityInjector {
    void inject(OrderAllActivity activity);
}
