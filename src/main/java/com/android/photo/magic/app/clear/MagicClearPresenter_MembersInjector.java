package com.android.photo.magic.app.clear;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class MagicClearPresenter_MembersInjector {
    /**
     * Runs after the constructor, so errorHandler is still null while the presenter is being
     * constructed.
     */
    public static void injectErrorHandler(MagicClearPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
