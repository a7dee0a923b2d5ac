package app.dance.di;

import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomeModel;

public final class FreeDanceHomeModelProvider implements dagger.internal.Factory {
    private final javax.inject.Provider provider;

    public FreeDanceHomeModelProvider(javax.inject.Provider repositoryManagerProvider) {
        this.provider = repositoryManagerProvider;
    }

    public static FreeDanceHomeModelProvider create(javax.inject.Provider repositoryManager) {
        return new FreeDanceHomeModelProvider(repositoryManager);
    }

    /**
     * Builds a new FreeDanceHomeModel on every call from the repository provider's value; nothing
     * is cached.
     */
    public static FreeDanceHomeModel provideModel(javax.inject.Provider repositoryManager) {
        return new FreeDanceHomeModel((com.jess.arms.integration.IRepositoryManager) repositoryManager.get());
    }

    @Override
    public FreeDanceHomeModel get() {
        return provideModel(provider);
    }
}
