/*
 * Writes the presenter's errorHandler field directly; the component calls this once for each
 * presenter it creates.
 */
package com.android.photo.magic.app.hot;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class RecommendFunctionPresenterInjector {

    public static void injectErrorHandler(RecommendFunctionPresenter targetPresenter,
                                          RxErrorHandler errorHandler) {
        targetPresenter.errorHandler = errorHandler;
    }
}
