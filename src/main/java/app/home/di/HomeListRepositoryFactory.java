package app.home.di;

import com.android.photo.magic.app.home.list.HomeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Gets the model from modelProvider, then lets the module adapt it. This factory caches nothing,
 * and sharing comes from the DoubleCheck around it.
 */
public final class HomeListRepositoryFactory implements Factory {
    private final HomeListModule module;
    private final Provider modelProvider;

    public HomeListRepositoryFactory(HomeListModule module, Provider modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public HomeListRepository get() {
        return provideRepository(module, modelProvider);
    }

    public static HomeListRepositoryFactory create(HomeListModule module, Provider modelProvider) {
        return new HomeListRepositoryFactory(module, modelProvider);
    }

    public static HomeListRepository provideRepository(HomeListModule module, Provider modelProvider) {
        return provideRepositoryOf(module, (HomeListModel) modelProvider.get());
    }

    public static HomeListRepository provideRepositoryOf(HomeListModule module, HomeListModel model) {
        // A null from the module fails here with this message instead of later inside the
        // presenter.
        return Preconditions.checkNotNull(module.provideRepository(model), "Cannot return null from a non-@Nullable @Provides method");
    }
}
