package com.android.photo.magic.app.search;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the package-private errorHandler field. It works only because this class sits in the same
 * package.
 */
public abstract class SearchPresenterMembersInjector {

    public static void injectErrorHandler(SearchPresenter instance, RxErrorHandler rxErrorHandler)
    {
        instance.errorHandler = rxErrorHandler;
    }

}
