package app.home.di;

import com.android.photo.magic.app.home.list.HomeListPresenter;
import com.android.photo.magic.app.home.list.HomeListPresenterAccessor;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomeListPresenter instances from three sources; each get() call produces a new presenter
 * and nothing is cached.
 */
public final class HomeListPresenterFactory implements Factory {

    private final Provider modelProvider;

    private final Provider viewProvider;
    private final Provider errorHandlerProvider;

    public HomeListPresenterFactory(
            Provider modelProvider,
            Provider viewProvider,
            Provider errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static HomeListPresenterFactory create(
            Provider modelProvider,
            Provider viewProvider,
            Provider errorHandlerProvider) {
        return new HomeListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static HomeListPresenter newHomeListPresenter(
            Provider modelProvider,
            Provider viewProvider,
            Provider errorHandlerProvider) {
        // Casts fail with ClassCastException if a source yields some other type.
        HomeListPresenter homeListPresenter =
                new HomeListPresenter((HomeListRepository) modelProvider.get(), (HomeListView) viewProvider.get());
        // The error handler is attached only after construction, so the presenter's constructor
        // runs without it.
        HomeListPresenterAccessor.setErrorHandler(homeListPresenter, (RxErrorHandler) errorHandlerProvider.get());

        return homeListPresenter;
    }

    @Override
    public HomeListPresenter get() {
        return newHomeListPresenter(modelProvider, viewProvider, errorHandlerProvider);
    }
}
