/*
 * Builds the publish screen's model. Every get() fetches the IRepositoryManager from the provider
 * and builds a fresh PublishModel around it, so no instance is shared between calls.
 */
package mvp;

import com.android.photo.magic.app.publish.home.PublishModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PublishModel on every get() from the repository manager provider.
 */
public final class PublishModelFactory implements Factory {
    private final Provider repositoryManagerProvider;

    public PublishModelFactory(Provider repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PublishModel get() {
        // The provider is raw, so it must supply an IRepositoryManager or the cast throws.
        return new PublishModel((IRepositoryManager) repositoryManagerProvider.get());
    }

    public static PublishModelFactory create(Provider repositoryManagerProvider) {
        return new PublishModelFactory(repositoryManagerProvider);
    }
}
