package app.collect;

/**
 * Returns the view held by the module; no new view is created.
 */
public final class CollectListViewFactory implements dagger.internal.Factory {
    private final CollectListModule module;

    public CollectListViewFactory(CollectListModule collectListModule) {
        this.module = collectListModule;
    }

    public static CollectListViewFactory create(CollectListModule collectListModule) {
        return new CollectListViewFactory(collectListModule);
    }

    public static CollectListView provideView(CollectListModule collectListModule) {
        return provideViewInstance(collectListModule);
    }

    public static CollectListView provideViewInstance(CollectListModule collectListModule) {
        // A null view from the module is checked here with this message.
        return dagger.internal.Preconditions.checkNotNull(collectListModule.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CollectListView get() {
        return provideView(this.module);
    }
}
