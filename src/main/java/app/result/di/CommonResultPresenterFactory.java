package app.result.di;

import ag.b_2;

import com.android.photo.magic.app.result.common.CommonResultPresenter;
import com.android.photo.magic.app.result.common.ErrorHandlerBinder;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qi.a_2;

/**
 * Creates a new presenter on every get(). Providers must come in the order api, view, error
 * handler, or the casts fail.
 */
public final class CommonResultPresenterFactory implements b_2 {
    private final a_2 apiProvider;
    private final a_2 viewProvider;
    private final a_2 errorHandlerProvider;

    public CommonResultPresenterFactory(a_2 apiProvider,
                                        a_2 viewProvider,
                                        a_2 errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public CommonResultPresenter get() {
        return providePresenter(apiProvider, viewProvider, errorHandlerProvider);
    }

    public static CommonResultPresenterFactory create(
            a_2 apiProvider,
            a_2 viewProvider,
            a_2 errorHandlerProvider) {
        return new CommonResultPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
    }

    public static CommonResultPresenter providePresenter(
            a_2 apiProvider,
            a_2 viewProvider,
            a_2 errorHandlerProvider) {
        CommonResultPresenter presenter = new CommonResultPresenter(
                (ResultApi) apiProvider.get(), (ResultView) viewProvider.get());
        // The handler is attached before the presenter is returned, so callers never receive one
        // without it.
        ErrorHandlerBinder.bindErrorHandler(presenter, (RxErrorHandler) errorHandlerProvider.get());
        return presenter;
    }
}
