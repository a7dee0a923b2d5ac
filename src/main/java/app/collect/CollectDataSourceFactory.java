package app.collect;

import com.android.photo.magic.app.collect.CollectListModel;

/**
 * Each get pulls a model from its provider and passes it through the module to obtain the data
 * source.
 */
public final class CollectDataSourceFactory implements ag.b_2 {
    private final CollectListModule module;
    private final qi.a_2 modelProvider;

    public CollectDataSourceFactory(CollectListModule collectListModule, qi.a_2 provider) {
        this.module = collectListModule;
        this.modelProvider = provider;
    }

    public static CollectDataSourceFactory create(CollectListModule collectListModule, qi.a_2 provider) {
        return new CollectDataSourceFactory(collectListModule, provider);
    }

    public static CollectDataSource provideDataSource(CollectListModule collectListModule, qi.a_2 provider) {
        return provideDataSourceInstance(collectListModule, (CollectListModel) provider.get());
    }

    public static CollectDataSource provideDataSourceInstance(CollectListModule collectListModule, CollectListModel collectListModel) {
        // A null result from the module is checked here with this message.
        return (CollectDataSource) ag.d_2.b(collectListModule.provideDataSource(collectListModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CollectDataSource get() {
        return provideDataSource(this.module, this.modelProvider);
    }
}
