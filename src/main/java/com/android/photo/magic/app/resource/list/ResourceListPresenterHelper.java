package com.android.photo.magic.app.resource.list;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ResourceListPresenterHelper {
    /**
     * Must run before any request, since each subscriber captures errorHandler when created.
     */
    public static void setErrorHandler(ResourceListPresenter presenter, RxErrorHandler errorHandler){
        presenter.errorHandler = errorHandler;
    }
}
