package app.guide2;

import com.android.photo.magic.app.guide.b.GuideBPresenter;
import com.android.photo.magic.app.guide.b.GuideBPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuideBPresenterFactory implements Factory<GuideBPresenter> {
    private final Provider<GuideBModelApi> apiProvider;

    private final Provider<GuideBView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public GuideBPresenterFactory(Provider<GuideBModelApi> apiProvider, Provider<GuideBView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static GuideBPresenterFactory create(Provider<GuideBModelApi> apiProvider, Provider<GuideBView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new GuideBPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * Builds a new presenter from the API and view on every call. The error handler is set after
     * construction but before return, so callers only ever get a presenter that already has its
     * handler.
     */
    public static GuideBPresenter providePresenter(Provider<GuideBModelApi> apiProvider, Provider<GuideBView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        GuideBPresenter instance = new GuideBPresenter(apiProvider.get(), viewProvider.get());
        GuideBPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

    @Override
    public GuideBPresenter get() {
        return providePresenter(apiProvider, viewProvider, errorHandlerProvider);
    }
}
