package mvp;

import com.android.photo.magic.app.publish.home.PublishModel;

/**
 * Supplies the publish screen's view and model to PublishComponent.
 */
public class PublishModule {
    private DanceView view;

    public PublishModule(DanceView view) {
        this.view = view;
    }

    DanceView provideView() {
        return view;
    }

    PublishModelContract provideModel(PublishModel model) {
        return model;
    }
}
