package app.select.di;

import com.android.photo.magic.app.select.select.LocalPhotoSelectModel;

public class LocalPhotoSelectModule {

    private LocalPhotoSelectView view;

    public LocalPhotoSelectModule(LocalPhotoSelectView view) {
        this.view = view;
    }

    /**
     * The model itself serves as the API, so LocalPhotoSelectModel has to keep implementing
     * PhotoSelectApi.
     */
    PhotoSelectApi provideApi(LocalPhotoSelectModel model) {
        return model;
    }

    /**
     * Returns the view given to the constructor; a null view is rejected later in
     * ProvideViewFactory.
     */
    LocalPhotoSelectView provideView() {
        return this.view;
    }
}
