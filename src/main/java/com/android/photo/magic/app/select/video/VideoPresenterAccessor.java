package com.android.photo.magic.app.select.video;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lets code outside the package set the package-private errorHandler, which checkPermission passes
 * to the permission request.
 */
public abstract class VideoPresenterAccessor {

    public static void setErrorHandler(SelectVideoPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
