package app.publish.di;

import com.android.photo.magic.app.publish.list.PublishListModel;

/**
 * Holds the fragment as the list view. It also exposes the model as the list API.
 */
public class PublishListModule {

    private PublishListView view;

    public PublishListModule(PublishListView view) {
        this.view = view;
    }


    PublishListView providePublishListView() {
        return this.view;
    }

    /**
     * The PublishListModel doubles as the PublishListApi, and the same object is returned.
     */
    PublishListApi providePublishListApi(PublishListModel model) {
        return model;
    }
}
