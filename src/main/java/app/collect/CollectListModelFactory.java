package app.collect;

import com.android.photo.magic.app.collect.CollectListModel;

/**
 * Builds a new CollectListModel on every get(), from the repository manager the provider returns.
 */
public final class CollectListModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider repositoryManagerProvider;

    public CollectListModelFactory(javax.inject.Provider provider) {
        this.repositoryManagerProvider = provider;
    }

    public static CollectListModelFactory create(javax.inject.Provider provider) {
        return new CollectListModelFactory(provider);
    }

    public static CollectListModel provideModel(javax.inject.Provider provider) {
        return new CollectListModel((com.jess.arms.integration.IRepositoryManager) provider.get());
    }

    @Override
    public CollectListModel get() {
        return provideModel(this.repositoryManagerProvider);
    }
}
