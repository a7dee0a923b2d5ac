package com.android.photo.magic.app.talrolin;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 为 FreeTalroLinPresenter 注入 RxErrorHandler
 */
public abstract class PresenterInjector {

    /**
     * Sets the package-visible field. Subscribers take the handler held at the moment each request
     * starts.
     */
    public static void setErrorHandler(FreeTalroLinPresenter freeTalroLinPresenter, RxErrorHandler rxErrorHandler) {
        freeTalroLinPresenter.errorHandler = rxErrorHandler;
    }
}
