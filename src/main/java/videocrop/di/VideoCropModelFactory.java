/*
 * A raw Dagger factory for the crop model: each get() casts the provider's object to
 * IRepositoryManager and wraps it in a new VideoCropModel, so no instance is shared between calls.
 */
package videocrop.di;

import com.android.photo.magic.app.videocrop.VideoCropModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new VideoCropModel over the repository manager on every get().
 */
public final class VideoCropModelFactory implements Factory {
    private final Provider repositoryManagerProvider;

    public VideoCropModelFactory(Provider repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public VideoCropModel get() {
        // The cast fails with ClassCastException if the provider yields any other type.
        return new VideoCropModel((IRepositoryManager) repositoryManagerProvider.get());
    }

    public static VideoCropModelFactory create(Provider repositoryManagerProvider) {
        return new VideoCropModelFactory(repositoryManagerProvider);
    }
}
