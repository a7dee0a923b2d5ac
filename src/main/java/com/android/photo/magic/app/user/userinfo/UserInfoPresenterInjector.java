package com.android.photo.magic.app.user.userinfo;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets errorHandler after construction. The field must stay visible within this package.
 */
public abstract class UserInfoPresenterInjector {
    public static void injectErrorHandler(UserInfoPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
