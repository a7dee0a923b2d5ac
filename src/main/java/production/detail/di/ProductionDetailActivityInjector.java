package production.detail.di;

import com.android.photo.magic.app.production.detail.ProductionDetailActivity;

public interface ProductionDetailActivityInjector {

    /**
     * Implemented elsewhere; receives the ProductionDetailActivity whose fields get set.
     */
    void inject(ProductionDetailActivity activity);
}
