package app.clear;

import com.android.photo.magic.app.clear.MagicClearModel;

/**
 * Holds the view given at construction for the lifetime of this module.
 */
public class ClearModule {
    private ClearView view;

    public ClearModule(ClearView view) {
        this.view = view;
    }

    ClearView provideView() {
        return this.view;
    }

    /**
     * Exposes the model only through its ClearDataSource contract.
     */
    ClearDataSource provideDataSource(MagicClearModel mModel) {
        return mModel;
    }
}
