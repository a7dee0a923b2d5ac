package com.android.photo.magic.app.dance.free.fragment;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class FreeDanceHomePresenterInjector {

    /**
     * Sets the handler the presenter's subscribers are built with. This must run before any
     * request.
     */
    public static void injectRxErrorHandler(FreeDanceHomePresenter presenter, RxErrorHandler rxErrorHandler) {
        presenter.errorHandler = rxErrorHandler;
    }
}
