package com.android.photo.magic.app.lorvivia.result;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class GlowResultPresenterInjector {
    /**
     * Writes the package-private field directly, so this class must stay in the presenter's
     * package.
     */
    public static void injectErrorHandler(GlowResultPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
