package com.android.photo.magic.app.dance.browser;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class DanceBrowserPresenterInjector {
    /**
     * Assigns the field directly and replaces any error handler already set.
     */
    public static void injectErrorHandler(DanceBrowserPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
