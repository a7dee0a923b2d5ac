package com.android.photo.magic.app.publish.home;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PublishPresenterInjector {
    /**
     * Writes the field directly; PublishPresenter.onDestroy clears it again.
     */
    public static void injectErrorHandler(PublishPresenter presenter, RxErrorHandler errorHandlerValue) {
        presenter.errorHandler = errorHandlerValue;
    }
}
