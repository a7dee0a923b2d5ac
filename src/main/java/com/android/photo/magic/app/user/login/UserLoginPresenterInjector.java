package com.android.photo.magic.app.user.login;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class UserLoginPresenterInjector {

    /**
     * Assigns the handler that login() passes to its subscriber.
     */
    public static void injectErrorHandler(UserLoginPresenter instance, RxErrorHandler eh) {
        instance.rxErrorHandler = eh;
    }
}
