package com.android.photo.magic.app.user.cancel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler field of {@link AccountCancelPresenter}.
 */
public abstract class AccountCancelPresenterInjector {
    /**
     * Must run before cancelAccount, which passes this field to its subscriber.
     */
    public static void injectErrorHandler(AccountCancelPresenter presenter, RxErrorHandler errorHandler) {
        presenter.errorHandler = errorHandler;
    }
}
