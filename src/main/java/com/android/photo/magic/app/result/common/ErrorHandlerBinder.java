package com.android.photo.magic.app.result.common;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the presenter's error handler. It must run before a request subscribes, because each
 * subscriber takes the handler value at that moment.
 */
public abstract class ErrorHandlerBinder {
    public static void bind(CommonResultPresenter presenter, RxErrorHandler rxErrorHandler) {
        presenter.rxErrorHandler = rxErrorHandler;
    }
}
