package com.android.photo.magic.app.lorvivia.free;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class GlowFreePresenterInjector {
    /**
     * Overwrites the presenter's errorHandler directly, replacing any earlier value.
     */
    public static void injectErrorHandler(GlowFreePresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
