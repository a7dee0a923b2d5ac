package com.android.photo.magic.app.feedback;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class FeedbackPresenterInjector {
    /**
     * Assigns the field directly, so the presenter keeps whatever value is passed in.
     */
    public static void injectErrorHandler(FeedbackPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
