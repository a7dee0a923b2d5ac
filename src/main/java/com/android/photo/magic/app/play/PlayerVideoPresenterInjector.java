package com.android.photo.magic.app.play;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PlayerVideoPresenterInjector {


    public static void injectErrorHandler(
            PlayerVideoPresenter interfacePresenter, RxErrorHandler errorHandler) {
        // Sets the presenter's field directly. The presenter clears it again in onDestroy.
        interfacePresenter.errorHandler = errorHandler;
    }
}
