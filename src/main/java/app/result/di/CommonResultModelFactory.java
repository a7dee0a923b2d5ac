package app.result.di;

import ag.b_2;

import com.android.photo.magic.app.result.common.CommonResultModel;

import le.i_2;

import qi.a_2;

/**
 * Builds a new CommonResultModel on every get(), so no instance is cached or shared.
 */
public final class CommonResultModelFactory implements b_2 {
    private final a_2 repositoryManagerProvider;

    public CommonResultModelFactory(a_2 repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public CommonResultModel get() {
        return provideCommonResultModel(repositoryManagerProvider);
    }

    public static CommonResultModelFactory create(a_2 repositoryManagerProvider) {
        return new CommonResultModelFactory(repositoryManagerProvider);
    }

    public static CommonResultModel provideCommonResultModel(a_2 repositoryManagerProvider) {
        // The provider's value is cast to i_2; any other type throws ClassCastException.
        return new CommonResultModel((i_2) repositoryManagerProvider.get());
    }
}
