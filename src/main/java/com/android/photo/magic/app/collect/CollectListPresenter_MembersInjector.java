package com.android.photo.magic.app.collect;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class CollectListPresenter_MembersInjector {
    /**
     * Sets the package-private errorHandler after construction. The subscribers read it when a
     * load starts.
     */
    public static void injectErrorHandler(CollectListPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
