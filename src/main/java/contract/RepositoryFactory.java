/*
 * Supplies the splash model. Each get() asks the repository-manager provider for its manager and
 * wraps it in a new BzSplashModel, so two calls give two models.
 */
package contract;

import com.android.photo.magic.app.splash.BzSplashModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a new BzSplashModel on every get(). */
public final class RepositoryFactory implements Factory<BzSplashModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    public RepositoryFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public BzSplashModel get() {
        return new BzSplashModel(repositoryManagerProvider.get());
    }

    /**
     * Static form of the constructor. The provider is first called in get().
     */
    public static RepositoryFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new RepositoryFactory(repositoryManagerProvider);
    }
}
