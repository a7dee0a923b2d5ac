package app.main.di;

import com.android.photo.magic.app.main.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves a MainModel on every get() and exposes it as MainRepository.
 */
public final class MainModule_ProvideMainRepositoryFactory implements Factory<MainRepository> {
    private final MainModule module;

    private final Provider<MainModel> modelProvider;

    public MainModule_ProvideMainRepositoryFactory(MainModule module,
            Provider<MainModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public MainRepository get() {
        return provideMainRepository(module, modelProvider);
    }

    public static MainModule_ProvideMainRepositoryFactory create(MainModule module,
            Provider<MainModel> modelProvider) {
        return new MainModule_ProvideMainRepositoryFactory(module, modelProvider);
    }

    public static MainRepository provideMainRepository(MainModule module,
            Provider<MainModel> modelProvider) {
        return provideMainRepositoryFromModel(module, modelProvider.get());
    }

    /**
     * A null from the module is not passed on: checkNotNull throws a NullPointerException with
     * this message.
     */
    public static MainRepository provideMainRepositoryFromModel(MainModule module, MainModel model) {
        return Preconditions.checkNotNull(module.provideRepository(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
