package com.android.photo.magic.app.home.list;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Lets code outside this package set the presenter's package-private error handler.
 */
public abstract class HomeListPresenterAccessor {

    public static void setErrorHandler(HomeListPresenter homeListPresenter, RxErrorHandler rxErrorHandler) {
        homeListPresenter.errorHandler = rxErrorHandler;
    }

}
