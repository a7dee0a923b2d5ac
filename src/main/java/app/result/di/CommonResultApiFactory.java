package app.result.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.result.common.CommonResultModel;

import javax.inject.Provider;

/**
 * Each get() pulls a fresh model from modelProvider and lets the module expose it as ResultApi.
 */
public final class CommonResultApiFactory implements Factory {
    private final CommonResultModule module;
    private final Provider modelProvider;

    public CommonResultApiFactory(CommonResultModule module,
                                  Provider modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ResultApi get() {
        return resolveApi(module, modelProvider);
    }

    public static CommonResultApiFactory create(CommonResultModule module,
                                                Provider modelProvider) {
        return new CommonResultApiFactory(module, modelProvider);
    }

    public static ResultApi resolveApi(CommonResultModule module,
                                       Provider modelProvider) {
        // The provider must yield a CommonResultModel, otherwise this cast throws
        // ClassCastException.
        return provideApi(module, (CommonResultModel) modelProvider.get());
    }

    public static ResultApi provideApi(CommonResultModule module,
                                       CommonResultModel model) {
        return Preconditions.checkNotNull(module.provideApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
