package com.android.photo.magic.app.create.home;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler used by the presenter's subscribers.
 */
public abstract class PresenterErrorHandlers {
    /**
     * Call this before the presenter starts any request, because subscribers take the handler when
     * they are created.
     */
    public static void setErrorHandler(CreateHomePresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
