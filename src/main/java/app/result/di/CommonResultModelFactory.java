package app.result.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.result.common.CommonResultModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new CommonResultModel on every get(), so no instance is cached or shared.
 */
public final class CommonResultModelFactory implements Factory {
    private final Provider repositoryManagerProvider;

    public CommonResultModelFactory(Provider repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonResultModel get() {
        return provideCommonResultModel(repositoryManagerProvider);
    }

    public static CommonResultModelFactory create(Provider repositoryManagerProvider) {
        return new CommonResultModelFactory(repositoryManagerProvider);
    }

    public static CommonResultModel provideCommonResultModel(Provider repositoryManagerProvider) {
        // The provider's value is cast to IRepositoryManager; any other type throws ClassCastException.
        return new CommonResultModel((IRepositoryManager) repositoryManagerProvider.get());
    }
}
