package com.android.photo.magic.app.abilitylist.home;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class AbilityHomePresenterInjector {
    public static void injectErrorHandler(AbilityHomeListPresenter presenter, RxErrorHandler rxErrorHandler) {
        presenter.rxErrorHandler = rxErrorHandler;
    }
}
