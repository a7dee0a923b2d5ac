package com.android.photo.magic.app.main;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Must stay in the presenter's package because the field it writes is package-private.
 */
public abstract class MainPresenterInjector {
    public static void injectErrorHandler(MainPresenter presenter, RxErrorHandler rxErrorHandler) {
        presenter.errorHandler = rxErrorHandler;
    }
}
