package order;

import com.android.photo.magic.app.order.transparent.TransparentOrderActivity;

/**
 * Single-method callback that is handed the TransparentOrderActivity instance.
 */
public interface TransparentOrderCallback {
    void onReady(TransparentOrderActivity activity);
}
