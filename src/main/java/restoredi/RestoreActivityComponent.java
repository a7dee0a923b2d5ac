package restoredi;

import com.android.photo.magic.app.order.restore.RestoreOrderActivity;

/** Injects the restore order screen; RestoreOrderComponent builds it. */
public interface RestoreActivityComponent {
    void inject(RestoreOrderActivity activity);
}
