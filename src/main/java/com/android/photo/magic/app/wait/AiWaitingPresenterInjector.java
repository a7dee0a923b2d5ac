package com.android.photo.magic.app.wait;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class AiWaitingPresenterInjector {
    /**
     * Must run before queryImgResult; otherwise the subscriber is built with a null handler.
     */
    public static void injectErrorHandler(AiWaitingPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
