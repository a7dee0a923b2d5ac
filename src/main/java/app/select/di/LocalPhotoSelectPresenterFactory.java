package app.select.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.select.select.LocalPhotoSelectPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a new presenter on every get(); nothing is cached, so each call pulls fresh values from
 * all three providers.
 */
public final class LocalPhotoSelectPresenterFactory implements Factory<LocalPhotoSelectPresenter> {
    private final Provider<PhotoSelectApi> modelProvider;

    private final Provider<LocalPhotoSelectView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    public LocalPhotoSelectPresenterFactory(Provider<PhotoSelectApi> modelProvider, Provider<LocalPhotoSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static LocalPhotoSelectPresenterFactory create(Provider<PhotoSelectApi> modelProvider, Provider<LocalPhotoSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new LocalPhotoSelectPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    /**
     * The error handler is set only after the constructor returns, so it is still unset while the
     * presenter's constructor runs.
     */
    public static LocalPhotoSelectPresenter newLocalPhotoSelectPresenter(Provider<PhotoSelectApi> modelProvider, Provider<LocalPhotoSelectView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        LocalPhotoSelectPresenter localPhotoSelectPresenter = new LocalPhotoSelectPresenter(modelProvider.get(), viewProvider.get());
        PresenterErrorHandlerInjector.injectErrorHandler(localPhotoSelectPresenter, errorHandlerProvider.get());
        return localPhotoSelectPresenter;
    }

    @Override
    public LocalPhotoSelectPresenter get() {
        return newLocalPhotoSelectPresenter(this.modelProvider, this.viewProvider, this.errorHandlerProvider);
    }
}
