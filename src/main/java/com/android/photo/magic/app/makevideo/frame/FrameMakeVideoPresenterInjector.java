package com.android.photo.magic.app.makevideo.frame;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class FrameMakeVideoPresenterInjector {
    /**
     * Sets the package-private field, so it must stay in the presenter's package.
     */
    public static void injectErrorHandler(FrameMakeVideoPresenter presenter, RxErrorHandler rxErrorHandler) {
        presenter.errorHandler = rxErrorHandler;
    }
}
