package pointdetail.di;

import com.android.photo.magic.app.point.detail.PointDetailActivity;

public interface PointDetailInjector {
    /**
     * Fills the activity's injected members, so call it before the activity uses them.
     */
    void inject(PointDetailActivity activity);
}
