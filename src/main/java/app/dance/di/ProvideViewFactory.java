package app.dance.di;

/**
 * Hands out the view stored in the module, so every get() returns that same object.
 */
public final class ProvideViewFactory implements dagger.internal.Factory {
    private final FreeDanceHomeModule module;

    public ProvideViewFactory(FreeDanceHomeModule freeDanceHomeModule) {
        this.module = freeDanceHomeModule;
    }

    public static ProvideViewFactory create(FreeDanceHomeModule module) {
        return new ProvideViewFactory(module);
    }

    public static FreeDanceHomeView provide(FreeDanceHomeModule module) {
        return provideViewInstance(module);
    }

    public static FreeDanceHomeView provideViewInstance(FreeDanceHomeModule module) {
        return dagger.internal.Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FreeDanceHomeView get() {
        return provide(module);
    }
}
