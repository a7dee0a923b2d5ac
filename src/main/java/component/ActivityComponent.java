package component;

import com.android.photo.magic.app.order.svip.SvipOrderDetailActivity;

/** Injects the SVIP order screen; SvipOrderDetailComponent builds it. */
public interface ActivityComponent {
    void inject(SvipOrderDetailActivity activity);
}
