package lorvivia.wait.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.lorvivia.wait.GlowWaitModel;

import javax.inject.Provider;

/**
 * 生成代码
 */
public final class GlowWaitModuleProvideModelFactory implements Factory<GlowWaitModelContract> {
    private final GlowWaitModule module;
    private final Provider<GlowWaitModel> modelProvider;

    public GlowWaitModuleProvideModelFactory(GlowWaitModule module, Provider<GlowWaitModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    @Override
    public GlowWaitModelContract get() {
        // Goes through the provider on every get(), so no result is cached here.
        return provideModel(module, modelProvider);
    }

    public static GlowWaitModuleProvideModelFactory create(GlowWaitModule module, Provider<GlowWaitModel> model) {
        return new GlowWaitModuleProvideModelFactory(module, model);
    }

    public static GlowWaitModelContract provideModel(GlowWaitModule module, Provider<GlowWaitModel> model) {
        // Unwraps the provider first, then hands the concrete model to the checked step.
        return provideModelChecked(module, model.get());
    }

    public static GlowWaitModelContract provideModelChecked(GlowWaitModule module, GlowWaitModel model) {
        // bindModel returns its argument unchanged; the message covers a null result.
        return Preconditions.checkNotNull(module.bindModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
