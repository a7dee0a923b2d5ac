package app.collect;

import com.android.photo.magic.app.collect.CollectListModel;

/**
 * Builds a new CollectListModel on every get(), from the repository manager the provider returns.
 */
public final class CollectListModelFactory implements ag.b_2 {
    private final qi.a_2 repositoryManagerProvider;

    public CollectListModelFactory(qi.a_2 provider) {
        this.repositoryManagerProvider = provider;
    }

    public static CollectListModelFactory create(qi.a_2 provider) {
        return new CollectListModelFactory(provider);
    }

    public static CollectListModel provideModel(qi.a_2 provider) {
        return new CollectListModel((le.i_2) provider.get());
    }

    @Override
    public CollectListModel get() {
        return provideModel(this.repositoryManagerProvider);
    }
}
