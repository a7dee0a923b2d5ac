/*
 * Builds the result screen's model. Each get() asks repositoryManagerProvider for an
 * IRepositoryManager and wraps it in a fresh PhotoMakeResultModel, so two calls give two distinct
 * models.
 */
package inject;

import com.android.photo.magic.app.result.photomake.PhotoMakeResultModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PhotoMakeResultModel over the repository manager on every get().
 */
public final class PhotoMakeResultModelFactory implements Factory {
    private final Provider repositoryManagerProvider;

    public PhotoMakeResultModelFactory(Provider repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public PhotoMakeResultModel get() {
        // The raw Provider is cast here, so a provider of another type fails with
        // ClassCastException.
        return new PhotoMakeResultModel((IRepositoryManager) repositoryManagerProvider.get());
    }

    public static PhotoMakeResultModelFactory create(Provider repositoryManagerProvider) {
        return new PhotoMakeResultModelFactory(repositoryManagerProvider);
    }
}
