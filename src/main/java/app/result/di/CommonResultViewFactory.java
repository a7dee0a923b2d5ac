package app.result.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() returns the same view instance held by the module, not a new one.
 */
public final class CommonResultViewFactory implements Factory {
    private final CommonResultModule module;

    public CommonResultViewFactory(CommonResultModule module) {
        this.module = module;
    }

    @Override
    public ResultView get() {
        return resolveView(module);
    }

    public static CommonResultViewFactory create(CommonResultModule module) {
        return new CommonResultViewFactory(module);
    }

    public static ResultView resolveView(CommonResultModule module) {
        return provideView(module);
    }

    public static ResultView provideView(CommonResultModule module) {
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
