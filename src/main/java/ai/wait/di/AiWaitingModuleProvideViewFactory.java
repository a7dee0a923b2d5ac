package ai.wait.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 生成代码
 */
public final class AiWaitingModuleProvideViewFactory implements Factory<AiWaitingViewContract> {
    private final AiWaitingModule module;

    public AiWaitingModuleProvideViewFactory(AiWaitingModule module) {
        this.module = module;
    }

    @Override
    public AiWaitingViewContract get() {
        // Returns the view held by the module, not a newly created one.
        return provideView(module);
    }

    public static AiWaitingModuleProvideViewFactory create(AiWaitingModule module) {
        return new AiWaitingModuleProvideViewFactory(module);
    }

    public static AiWaitingViewContract provideView(AiWaitingModule module) {
        return provideViewChecked(module);
    }

    public static AiWaitingViewContract provideViewChecked(AiWaitingModule module) {
        // The view comes from the module constructor; the message covers a null one.
        return Preconditions.checkNotNull(module.getView(),
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
