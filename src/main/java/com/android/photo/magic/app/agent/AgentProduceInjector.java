package com.android.photo.magic.app.agent;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Fills the presenter's package-private rxErrorHandler field.
 */
public abstract class AgentProduceInjector {
    public static void injectRxErrorHandler(AgentProducePresenter presenter, RxErrorHandler rxErrorHandler) {
        presenter.rxErrorHandler = rxErrorHandler;
    }
}
