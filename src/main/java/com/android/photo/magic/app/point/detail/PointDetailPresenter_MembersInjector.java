package com.android.photo.magic.app.point.detail;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class PointDetailPresenter_MembersInjector {
    public PointDetailPresenter_MembersInjector() {
    }

    /**
     * Writes the package-private mRxErrorHandler field directly, so that field must stay
     * non-private and this class must stay in the same package.
     */
    public static void injectRxErrorHandler(PointDetailPresenter instance, RxErrorHandler mRxErrorHandler) {
        instance.mRxErrorHandler = mRxErrorHandler;
    }
}
