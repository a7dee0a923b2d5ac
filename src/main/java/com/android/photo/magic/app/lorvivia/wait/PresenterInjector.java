package com.android.photo.magic.app.lorvivia.wait;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PresenterInjector {

    public static void injectErrorHandler(GlowWaitPresenter configurationGlowWaitPresenter,
                                          RxErrorHandler value) {
        // Writes the presenter's package-private field directly; onDestroy clears it again.
        configurationGlowWaitPresenter.errorHandler = value;
    }
}
