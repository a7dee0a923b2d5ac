package pointdetail.di;

import com.android.photo.magic.app.point.detail.PointDetailModel;

public class PointDetailModule {

    private PointDetailView view;

    /**
     * 构建PointDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public PointDetailModule(PointDetailView view) {
        this.view = view;
    }

    PointDetailView getView() {
        return this.view;
    }

    /**
     * This compiles only because PointDetailModel implements PointDetailApi, and the presenter
     * sees the model through that interface.
     */
    PointDetailApi bindModel(PointDetailModel model) {
        return model;
    }

}
