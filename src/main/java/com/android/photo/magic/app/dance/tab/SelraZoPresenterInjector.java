package com.android.photo.magic.app.dance.tab;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class SelraZoPresenterInjector {
    /**
     * Assigns the field directly, so the presenter keeps whatever value is passed in.
     */
    public static void injectErrorHandler(SelraZoPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
