package com.android.photo.magic.app.dance.free;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class FreeDanceProducePresenterInjector  {

    /**
     * Sets the handler the presenter's subscribers are built with. Call this before any request is
     * started.
     */
    public static void injectRxErrorHandler(FreeDanceProducePresenter presenter, RxErrorHandler rxErrorHandler) {
        presenter.errorHandler = rxErrorHandler;
    }
}
