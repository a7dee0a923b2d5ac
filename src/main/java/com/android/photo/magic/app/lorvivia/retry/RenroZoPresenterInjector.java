package com.android.photo.magic.app.lorvivia.retry;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler on the presenter, because the presenter's constructor does not take it.
 */
public abstract class RenroZoPresenterInjector {
    public static void injectErrorHandler(
            RenroZoPresenter presenter, RxErrorHandler errorHandler) {
        presenter. errorHandler = errorHandler;
    }
}
