package app.orderstart;

import com.android.photo.magic.app.order.start.StartOrderActivity;

public interface StartOrderInjector {
    /**
     * Fills the dependencies of the given StartOrderActivity.
     */
    void injectStartOrderActivity(StartOrderActivity activity);
}
