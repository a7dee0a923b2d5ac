/*
 * A Dagger factory for the preview model: each get() takes the repository manager from its
 * provider and wraps it in a new FunctionPreviewModel. Nothing is cached here, so repeated calls
 * give distinct models.
 */
package preview.di;

import com.android.photo.magic.app.preview.FunctionPreviewModel;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a FunctionPreviewModel over the repository manager on every get().
 */
public final class FunctionPreviewModelModule_ProvideFunctionPreviewModelContractFactory implements Factory<FunctionPreviewModelContract> {
    /**
     * This is read on every get(), so the manager is fetched when a model is built, not when
     * create() runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private FunctionPreviewModelModule_ProvideFunctionPreviewModelContractFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    public static FunctionPreviewModelModule_ProvideFunctionPreviewModelContractFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
        return new FunctionPreviewModelModule_ProvideFunctionPreviewModelContractFactory(repositoryManagerProvider);
    }

    @Override
    public FunctionPreviewModelContract get() {
        // There is no null check, because a constructor never returns null.
        return new FunctionPreviewModel(repositoryManagerProvider.get());
    }
}
