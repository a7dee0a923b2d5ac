package app.collection.di;

import com.android.photo.magic.app.collection.CollectionListModel;

public class CollectionListModule {
    private CollectionListView view;

    //构建CollectionListModule时,将View的实现类传进来,这样就可以提供View的实现类
    public CollectionListModule(CollectionListView view) {
        this.view = view;
    }

    /**
     * Exposes the model only as CollectionListApi, so the presenter depends on the interface.
     */
    CollectionListApi bindModel(CollectionListModel model) {
        return model;
    }

    //提供View(),供presenter绑定用
    CollectionListView provideView() {
        return this.view;
    }

}
