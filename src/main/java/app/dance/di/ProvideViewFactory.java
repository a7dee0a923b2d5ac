package app.dance.di;

/**
 * Hands out the view stored in the module, so every get() returns that same object.
 */
public final class ProvideViewFactory implements ag.b_2 {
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
        return (FreeDanceHomeView) ag.d_2.b(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FreeDanceHomeView get() {
        return provide(module);
    }
}
