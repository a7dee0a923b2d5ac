package app.life;

import com.android.photo.magic.app.life.LifeProduceModel;

/**
 * Holds the view given at construction for the lifetime of this module.
 */
public class LifeModule {
    private LifeView view;

    public LifeModule(LifeView view) {
        this.view = view;
    }

    LifeView provideView() {
        return this.view;
    }

    /**
     * Exposes the model only through its LifeDataSource contract.
     */
    LifeDataSource provideDataSource(LifeProduceModel mModel) {
        return mModel;
    }
}
