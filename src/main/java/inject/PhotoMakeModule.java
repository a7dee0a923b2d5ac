package inject;

import com.android.photo.magic.app.result.photomake.PhotoMakeResultModel;

/**
 * Hands the screen's view and its model (as UserCache) to PhotoMakeResultComponent.
 */
public class PhotoMakeModule {
    private PhotoMakeResultView view;

    public PhotoMakeModule(PhotoMakeResultView view) {
        this.view = view;
    }

    PhotoMakeResultView provideView() {
        return this.view;
    }

    UserCache provideModel(PhotoMakeResultModel model) {
        return model;
    }
}
