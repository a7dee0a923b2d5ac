package com.android.photo.magic.app.publish.detail;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PublishDetailMembersInjector {

    /**
     * Writes the package-visible field directly. onDestroy sets it back to null.
     */
    public static void injectErrorHandler(PublishDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
