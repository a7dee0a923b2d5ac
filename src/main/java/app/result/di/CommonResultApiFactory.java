package app.result.di;

import ag.b_2;
import ag.d_2;

import com.android.photo.magic.app.result.common.CommonResultModel;

import qi.a_2;

/**
 * Each get() pulls a fresh model from modelProvider and lets the module expose it as ResultApi.
 */
public final class CommonResultApiFactory implements b_2 {
    private final CommonResultModule module;
    private final a_2 modelProvider;

    public CommonResultApiFactory(CommonResultModule module,
                                  a_2 modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public ResultApi get() {
        return resolveApi(module, modelProvider);
    }

    public static CommonResultApiFactory create(CommonResultModule module,
                                                a_2 modelProvider) {
        return new CommonResultApiFactory(module, modelProvider);
    }

    public static ResultApi resolveApi(CommonResultModule module,
                                       a_2 modelProvider) {
        // The provider must yield a CommonResultModel, otherwise this cast throws
        // ClassCastException.
        return provideApi(module, (CommonResultModel) modelProvider.get());
    }

    public static ResultApi provideApi(CommonResultModule module,
                                       CommonResultModel model) {
        return (ResultApi) d_2.b(module.provideApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
