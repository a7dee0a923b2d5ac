package ordercontract;

import com.android.photo.magic.app.order.OrderDetailModel;

/** Holds the order screen given at construction; it is the view every request for OrderDetailView gets. */
public class ActivityModule {
    private final OrderDetailView view;

    public ActivityModule(OrderDetailView view) {
        this.view = view;
    }

    OrderDetailView provideView() {
        return view;
    }

    OrderDetailModelContract provideModel(OrderDetailModel model) {
        return model;
    }
}
