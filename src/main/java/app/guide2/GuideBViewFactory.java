package app.guide2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view the module was built with, which is the fragment itself. provideView and
 * provideViewInstance do the same.
 */
public final class GuideBViewFactory implements Factory<GuideBView> {
    private final GuideBModule module;

    public GuideBViewFactory(GuideBModule module) {
        this.module = module;
    }

    public static GuideBViewFactory create(GuideBModule module) {
        return new GuideBViewFactory(module);
    }

    public static GuideBView provideView(GuideBModule module) {
        return provideViewInstance(module);
    }

    public static GuideBView provideViewInstance(GuideBModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GuideBView get() {
        return provideView(module);
    }
}
