package com.android.photo.magic.app.splash;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Must run before any query, because subscribers read the handler when they are created.
 */
public abstract class BzSplashPresenterAccessor {
    public static void setErrorHandler(BzSplashPresenter instance, RxErrorHandler value) {
        instance.errorHandler = value;
    }
}
