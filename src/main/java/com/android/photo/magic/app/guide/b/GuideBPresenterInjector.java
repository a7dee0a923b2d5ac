package com.android.photo.magic.app.guide.b;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class GuideBPresenterInjector {

    /**
     * Must run before any request, because subscribers capture errorHandler when they are created.
     */
    public static void injectErrorHandler(GuideBPresenter object, RxErrorHandler s) {
        object.errorHandler = s ;
    }
}
