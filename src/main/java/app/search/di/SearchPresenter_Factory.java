package app.search.di;

import com.android.photo.magic.app.search.SearchPresenter;
import com.android.photo.magic.app.search.SearchPresenterMembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new presenter and resolves all three providers again.
 */
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final Provider<SearchRepository> repositoryProvider;

    private final Provider<SearchView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public SearchPresenter_Factory(Provider<SearchRepository> repositoryProvider,
            Provider<SearchView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public SearchPresenter get() {
        return newInstance(repositoryProvider, viewProvider, errorHandlerProvider);
    }

    public static SearchPresenter_Factory create(Provider<SearchRepository> repositoryProvider,
            Provider<SearchView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new SearchPresenter_Factory(repositoryProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The error handler is injected after construction, so the SearchPresenter constructor must
     * not depend on it.
     */
    public static SearchPresenter newInstance(Provider<SearchRepository> repositoryProvider,
            Provider<SearchView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        SearchPresenter instance =
                new SearchPresenter(repositoryProvider.get(), viewProvider.get());
        SearchPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
