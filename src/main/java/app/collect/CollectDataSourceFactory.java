package app.collect;

import com.android.photo.magic.app.collect.CollectListModel;

/**
 * Each get pulls a model from its provider and passes it through the module to obtain the data
 * source.
 */
public final class CollectDataSourceFactory implements dagger.internal.Factory {
    private final CollectListModule module;
    private final javax.inject.Provider modelProvider;

    public CollectDataSourceFactory(CollectListModule collectListModule, javax.inject.Provider provider) {
        this.module = collectListModule;
        this.modelProvider = provider;
    }

    public static CollectDataSourceFactory create(CollectListModule collectListModule, javax.inject.Provider provider) {
        return new CollectDataSourceFactory(collectListModule, provider);
    }

    public static CollectDataSource provideDataSource(CollectListModule collectListModule, javax.inject.Provider provider) {
        return provideDataSourceInstance(collectListModule, (CollectListModel) provider.get());
    }

    public static CollectDataSource provideDataSourceInstance(CollectListModule collectListModule, CollectListModel collectListModel) {
        // A null result from the module is checked here with this message.
        return dagger.internal.Preconditions.checkNotNull(collectListModule.provideDataSource(collectListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CollectDataSource get() {
        return provideDataSource(this.module, this.modelProvider);
    }
}
