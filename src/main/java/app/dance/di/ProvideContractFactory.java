package app.dance.di;

import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomeModel;

public final class ProvideContractFactory implements ag.b_2 {
    private final FreeDanceHomeModule module;
    private final qi.a_2 modelProvider;

    public ProvideContractFactory(FreeDanceHomeModule freeDanceHomeModule, qi.a_2 provider) {
        this.module = freeDanceHomeModule;
        this.modelProvider = provider;
    }

    public static ProvideContractFactory create(FreeDanceHomeModule module, qi.a_2 freeDanceHomeModelProvider) {
        return new ProvideContractFactory(module, freeDanceHomeModelProvider);
    }

    /**
     * Each call pulls a fresh model from the provider and passes it through the module, so get()
     * never reuses an instance.
     */
    public static DanceView provide(FreeDanceHomeModule module, qi.a_2 freeDanceHomeModelProvider) {
        return provideContract(module, (FreeDanceHomeModel) freeDanceHomeModelProvider.get());
    }

    public static DanceView provideContract(FreeDanceHomeModule module, FreeDanceHomeModel model) {
        return (DanceView) ag.d_2.b(module.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DanceView get() {
        return provide(module, modelProvider);
    }


}
