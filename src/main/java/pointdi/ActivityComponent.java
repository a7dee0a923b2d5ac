package pointdi;

import com.android.photo.magic.app.order.point.NewOrderDetailActivity;

/** Injects the point order screen; OrderDetailComponent builds it. */
public interface ActivityComponent {
    void inject(NewOrderDetailActivity activity);
}
