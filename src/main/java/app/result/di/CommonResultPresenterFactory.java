package app.result.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.result.common.CommonResultPresenter;
import com.android.photo.magic.app.result.common.ErrorHandlerBinder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Creates a new presenter on every get(). Providers must come in the order api, view, error
 * handler, or the casts fail.
 */
public final class CommonResultPresenterFactory implements Factory {
    private final Provider apiProvider;
    private final Provider viewProvider;
    private final Provider errorHandlerProvider;

    public CommonResultPresenterFactory(Provider apiProvider,
                                        Provider viewProvider,
                                        Provider errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public CommonResultPresenter get() {
        return providePresenter(apiProvider, viewProvider, errorHandlerProvider);
    }

    public static CommonResultPresenterFactory create(
            Provider apiProvider,
            Provider viewProvider,
            Provider errorHandlerProvider) {
        return new CommonResultPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
    }

    public static CommonResultPresenter providePresenter(
            Provider apiProvider,
            Provider viewProvider,
            Provider errorHandlerProvider) {
        CommonResultPresenter presenter = new CommonResultPresenter(
                (ResultApi) apiProvider.get(), (ResultView) viewProvider.get());
        // The handler is attached before the presenter is returned, so callers never receive one
        // without it.
        ErrorHandlerBinder.bind(presenter, (RxErrorHandler) errorHandlerProvider.get());
        return presenter;
    }
}
