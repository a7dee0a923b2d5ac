package app.collect;

import com.android.photo.magic.app.collect.CollectListModel;

/**
 * Supplies the view given at construction and exposes CollectListModel as the data source.
 */
public class CollectListModule {
    private CollectListView view;

    public CollectListModule(CollectListView view) {
        this.view = view;
    }

    CollectDataSource provideDataSource(CollectListModel collectListModel) {
        return collectListModel;
    }

    CollectListView provideView() {
        return this.view;
    }
}
