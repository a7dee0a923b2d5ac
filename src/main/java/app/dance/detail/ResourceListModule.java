package app.dance.detail;

import com.android.photo.magic.app.resource.list.ResourceListModel;

/**
 * Holds the view the component hands out. The view is fixed when the module is constructed.
 */
public class ResourceListModule {
    private ResourceListView view;

    public ResourceListModule(ResourceListView view) {
        this.view = view;
    }

    ResourceListView getView() {
        return view;
    }

    /**
     * Exposes the model under its repository interface.
     */
    ResourceListRepository provideDataSource(ResourceListModel model) {
        return model;
    }
}
