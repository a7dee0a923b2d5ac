package ai.wait.di;

import ag.b_2;
import ag.d_2;

import com.android.photo.magic.app.wait.AiWaitingModel;

import qi.a_2;

/**
 * 生成代码
 */
public final class AiWaitingModuleProvideModelFactory implements b_2<AiWaitingModelContract> {
    private final AiWaitingModule module;
    private final a_2<AiWaitingModel> modelProvider;

    public AiWaitingModuleProvideModelFactory(AiWaitingModule module, a_2<AiWaitingModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    @Override
    public AiWaitingModelContract get() {
        // Goes through the provider on every get(), so no result is cached here.
        return provideModel(module, modelProvider);
    }

    public static AiWaitingModuleProvideModelFactory create(AiWaitingModule module, a_2<AiWaitingModel> model) {
        return new AiWaitingModuleProvideModelFactory(module, model);
    }

    public static AiWaitingModelContract provideModel(AiWaitingModule module, a_2<AiWaitingModel> model) {
        // Unwraps the provider first, then hands the concrete model to the checked step.
        return provideModelChecked(module, model.get());
    }

    public static AiWaitingModelContract provideModelChecked(AiWaitingModule module, AiWaitingModel model) {
        // bindModel returns its argument unchanged; the message covers a null result.
        return d_2.b(module.bindModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
