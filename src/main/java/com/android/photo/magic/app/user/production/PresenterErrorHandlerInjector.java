package com.android.photo.magic.app.user.production;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PresenterErrorHandlerInjector {
    /**
     * Writes the package-private field directly; the presenter has no setter for it.
     */
    public static void injectErrorHandler(UserProductionPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
