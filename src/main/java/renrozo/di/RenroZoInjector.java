package renrozo.di;

import com.android.photo.magic.app.lorvivia.retry.RenroZoActivity;

public interface RenroZoInjector {
    /**
     * Fills the activity's injected members, so call it before the activity uses them.
     */
    void inject(RenroZoActivity activity);
}
