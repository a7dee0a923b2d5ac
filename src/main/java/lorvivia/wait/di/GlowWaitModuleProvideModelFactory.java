package lorvivia.wait.di;

import ag.b_2;
import ag.d_2;

import com.android.photo.magic.app.lorvivia.wait.GlowWaitModel;

import qi.a_2;

/**
 * 生成代码
 */
public final class GlowWaitModuleProvideModelFactory implements b_2<GlowWaitModelContract> {
    private final GlowWaitModule module;
    private final a_2<GlowWaitModel> modelProvider;

    public GlowWaitModuleProvideModelFactory(GlowWaitModule module, a_2<GlowWaitModel> model) {
        this.module = module;
        this.modelProvider = model;
    }

    @Override
    public GlowWaitModelContract get() {
        // Goes through the provider on every get(), so no result is cached here.
        return provideModel(module, modelProvider);
    }

    public static GlowWaitModuleProvideModelFactory create(GlowWaitModule module, a_2<GlowWaitModel> model) {
        return new GlowWaitModuleProvideModelFactory(module, model);
    }

    public static GlowWaitModelContract provideModel(GlowWaitModule module, a_2<GlowWaitModel> model) {
        // Unwraps the provider first, then hands the concrete model to the checked step.
        return provideModelChecked(module, model.get());
    }

    public static GlowWaitModelContract provideModelChecked(GlowWaitModule module, GlowWaitModel model) {
        // bindModel returns its argument unchanged; the message covers a null result.
        return d_2.b(module.bindModel(model),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
