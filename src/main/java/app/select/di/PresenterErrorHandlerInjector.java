package app.select.di;

import com.android.photo.magic.app.select.select.LocalPhotoSelectPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PresenterErrorHandlerInjector {
    /**
     * Writes the field directly; whatever handler is passed, null included, is stored as is.
     */
    public static void injectErrorHandler(LocalPhotoSelectPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
