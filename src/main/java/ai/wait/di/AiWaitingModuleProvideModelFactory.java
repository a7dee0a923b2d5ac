package ai.wait.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.wait.AiWaitingModel;

import javax.inject.Provider;

/**
 * 生成代码
 */
public final class AiWaitingModuleProvideModelFactory implements Factory<AiWaitingModelContract> {
    private final AiWaitingModule module;
    private final Provider<AiWaitingModel> modelProvider;

    public AiWaitingModuleProvideModelFactory(AiWaitingModule module, Provider<AiWaitingModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    @Override
    public AiWaitingModelContract get() {
        // Goes through the provider on every get(), so no result is cached here.
        return provideModel(module, modelProvider);
    }

    public static AiWaitingModuleProvideModelFactory create(AiWaitingModule module, Provider<AiWaitingModel> model) {
        return new AiWaitingModuleProvideModelFactory(module, model);
    }

    public static AiWaitingModelContract provideModel(AiWaitingModule module, Provider<AiWaitingModel> model) {
        // Unwraps the provider first, then hands the concrete model to the checked step.
        return provideModelChecked(module, model.get());
    }

    public static AiWaitingModelContract provideModelChecked(AiWaitingModule module, AiWaitingModel model) {
        // bindModel returns its argument unchanged; the message covers a null result.
        return Preconditions.checkNotNull(module.bindModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
