package app.dance.di;

import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomeModel;

public final class ProvideContractFactory implements dagger.internal.Factory {
    private final FreeDanceHomeModule module;
    private final javax.inject.Provider modelProvider;

    public ProvideContractFactory(FreeDanceHomeModule freeDanceHomeModule, javax.inject.Provider provider) {
        this.module = freeDanceHomeModule;
        this.modelProvider = provider;
    }

    public static ProvideContractFactory create(FreeDanceHomeModule module, javax.inject.Provider freeDanceHomeModelProvider) {
        return new ProvideContractFactory(module, freeDanceHomeModelProvider);
    }

    /**
     * Each call pulls a fresh model from the provider and passes it through the module, so get()
     * never reuses an instance.
     */
    public static FreeDanceHomeModel2 provide(FreeDanceHomeModule module, javax.inject.Provider freeDanceHomeModelProvider) {
        return provideContract(module, (FreeDanceHomeModel) freeDanceHomeModelProvider.get());
    }

    public static FreeDanceHomeModel2 provideContract(FreeDanceHomeModule module, FreeDanceHomeModel model) {
        return dagger.internal.Preconditions.checkNotNull(module.provideContract(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FreeDanceHomeModel2 get() {
        return provide(module, modelProvider);
    }


}
