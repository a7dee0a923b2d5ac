package alrevia;

import com.android.photo.magic.app.lorvivia.retry.list.AlreViaModel;

public class AlreViaModule {
    private AlreViaView view;

    /**
     * 构建 AlreViaModule 时,将 View 的实现类传进来,这样就可以提供 View 的实现类给 Presenter
     */
    public AlreViaModule(AlreViaView view) {
        this.view = view;
    }

    AlreViaView provideView() {
        return this.view;
    }

    /**
     * No wrapping: the model itself is the repository, so both refer to one object.
     */
    AlreViaRepository provideAlreViaDataSource(AlreViaModel model) {
        return model;
    }
}
