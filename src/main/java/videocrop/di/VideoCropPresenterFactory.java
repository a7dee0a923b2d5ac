/*
 * A raw Dagger factory for the crop presenter: get() casts the api and view providers' objects,
 * builds a new presenter with them, then sets the RxErrorHandler through
 * VideoCropPresenterInjector. The handler is therefore absent during construction but present on
 * the returned presenter.
 */
package videocrop.di;

import com.android.photo.magic.app.videocrop.VideoCropPresenter;
import com.android.photo.magic.app.videocrop.VideoCropPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new VideoCropPresenter from the api, view and error handler providers on every get().
 */
public final class VideoCropPresenterFactory implements Factory {
    /**
     * These are raw Provider types, so each value is cast in get(), and a wrong type fails there
     * with ClassCastException.
     */
    private final Provider apiProvider;
    private final Provider viewProvider;
    private final Provider errorHandlerProvider;

    public VideoCropPresenterFactory(Provider apiProvider, Provider viewProvider, Provider errorHandlerProvider) {
        this.apiProvider = apiProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public VideoCropPresenter get() {
        VideoCropPresenter presenter = new VideoCropPresenter((VideoCropModelApi) apiProvider.get(), (VideoCropView) viewProvider.get());
        VideoCropPresenterInjector.injectErrorHandler(presenter, (RxErrorHandler) errorHandlerProvider.get());
        return presenter;
    }

    public static VideoCropPresenterFactory create(Provider apiProvider, Provider viewProvider, Provider errorHandlerProvider) {
        return new VideoCropPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
    }
}
