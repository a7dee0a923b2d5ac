package com.android.photo.magic.app.publish.list;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PublishListPresenterAccess {

    /**
     * Sets the package-private handler used by subscribers created after this call.
     */
    public static void setErrorHandler(PublishListPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
