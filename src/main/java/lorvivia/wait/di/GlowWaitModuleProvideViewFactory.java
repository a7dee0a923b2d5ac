package lorvivia.wait.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成代码
 */
public final class GlowWaitModuleProvideViewFactory implements Factory<GlowWaitViewContract> {
    private final GlowWaitModule module;

    public GlowWaitModuleProvideViewFactory(GlowWaitModule module) {
        this.module = module;
    }

    @Override
    public GlowWaitViewContract get() {
        // Returns the view held by the module, not a newly created one.
        return provideView(module);
    }

    public static GlowWaitModuleProvideViewFactory create(GlowWaitModule module) {
        return new GlowWaitModuleProvideViewFactory(module);
    }

    public static GlowWaitViewContract provideView(GlowWaitModule module) {
        return provideViewChecked(module);
    }

    public static GlowWaitViewContract provideViewChecked(GlowWaitModule module) {
        // The view comes from the module constructor; the message covers a null one.
        return Preconditions.checkNotNull(module.getView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
