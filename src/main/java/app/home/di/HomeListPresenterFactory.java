package app.home.di;

import com.android.photo.magic.app.home.list.HomeListPresenter;
import com.android.photo.magic.app.home.list.HomeListPresenterAccessor;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ag.b_2;

import qi.a_2;

/**
 * Builds HomeListPresenter instances from three sources; each get() call produces a new presenter
 * and nothing is cached.
 */
public final class HomeListPresenterFactory implements b_2 {

    private final a_2 modelProvider;

    private final a_2 viewProvider;
    private final a_2 errorHandlerProvider;

    public HomeListPresenterFactory(
            a_2 modelProvider,
            a_2 viewProvider,
            a_2 errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static HomeListPresenterFactory create(
            a_2 modelProvider,
            a_2 viewProvider,
            a_2 errorHandlerProvider) {
        return new HomeListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static HomeListPresenter newHomeListPresenter(
            a_2 modelProvider,
            a_2 viewProvider,
            a_2 errorHandlerProvider) {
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
