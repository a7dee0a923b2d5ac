package com.android.photo.magic.app.videocrop;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler after construction. The field must stay visible within this package.
 */
public abstract class VideoCropPresenterInjector {
    public static void injectErrorHandler(VideoCropPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
