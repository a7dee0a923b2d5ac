package com.android.photo.magic.app.production.detail;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ProductionDetailMembersInjector {

    /**
     * Writes the package-visible field directly, with no null check. The presenter clears it again
     * in onDestroy.
     */
    public static void injectErrorHandler(ProductionDetailPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
