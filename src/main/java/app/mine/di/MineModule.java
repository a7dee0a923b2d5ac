package app.mine.di;

import com.android.photo.magic.app.mine.MineModel;

public class MineModule {
    private MineViewContract view;

    /**
     * 构建MineModule时,将View的实现类传进来,这样就可以提供View的实现类给 Presenter
     */
    public MineModule(MineViewContract view) {
        this.view = view;
    }

    /**
     * Exposes the concrete MineModel as its contract type; the model is returned as is.
     */
    MineModelContract bindModel(MineModel model) {
        return model;
    }

    /**
     * Returns the view given at construction. This is the fragment passed in setupComponent.
     */
    MineViewContract getView() {
        return this.view;
    }
}
