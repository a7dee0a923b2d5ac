package com.android.photo.magic.app.preview;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class FunctionPreviewPresenterInjector {

    /**
     * Sets the package-visible errorHandler. Without it, loadUserQuestion passes null to
     * BaseErrorSubscriber.
     */
    public static void injectErrorHandler(FunctionPreviewPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
