package app.home.di;

import com.android.photo.magic.app.home.list.HomeListModel;

import dagger.internal.Factory;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new HomeListModel on every get(). HomeListComponent wraps this factory in DoubleCheck,
 * so one model is shared per component.
 */
public final class HomeListModelFactory implements Factory {
    private final Provider appScopeProvider;

    public HomeListModelFactory(Provider appScopeProvider) {
        this.appScopeProvider = appScopeProvider;
    }

    @Override
    public HomeListModel get() {
        return provideModel(appScopeProvider);
    }

    public static HomeListModelFactory create(Provider appScopeProvider) {
        return new HomeListModelFactory(appScopeProvider);
    }

    public static HomeListModel provideModel(Provider appScopeProvider) {
        // The cast relies on the provider returning an IRepositoryManager, as AppScopeProvider
        // does.
        return new HomeListModel((IRepositoryManager) appScopeProvider.get());
    }
}
