package renrozo.di;

import com.android.photo.magic.app.lorvivia.retry.RenroZoModel;

public class RenroZoModule {

    private RenroZoView view;

    /**
     * 构建GlowRetryModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public RenroZoModule(RenroZoView view) {
        this.view = view;
    }

    RenroZoView getView() {
        return this.view;
    }

    /**
     * This compiles only because RenroZoModel implements RenroZoApi, and the presenter sees
     * the model through that interface.
     */
    RenroZoApi bindModel(RenroZoModel model) {
        return model;
    }

}
