package com.android.photo.magic.app.home;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class HomePresenterInjector {

    /**
     * Must run before any fetch, because subscribers capture errorHandler when they are created.
     */
    public static void injectErrorHandler(HomePresenter object, RxErrorHandler s) {
        object.errorHandler = s;
    }
}
