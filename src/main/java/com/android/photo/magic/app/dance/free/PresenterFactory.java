/*
 * Dagger-style factory that builds a new FreeDanceProducePresenter on every get() in two steps:
 * the constructor takes the model and view from their providers, then
 * FreeDanceProducePresenterInjector sets the RxErrorHandler before the presenter is returned. The
 * three providers are untyped, so each value is cast at get() time.
 */
package com.android.photo.magic.app.dance.free;

import contract.FreeDanceProduceContractModel;
import contract.FreeDanceProduceView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new FreeDanceProducePresenter from the model, view and error handler providers on every get().
 */
public final class PresenterFactory implements Factory {
    private final Provider modelProvider;
    private final Provider viewProvider;
    private final Provider errorHandlerProvider;

    public PresenterFactory(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public FreeDanceProducePresenter get() {
        FreeDanceProducePresenter presenter = new FreeDanceProducePresenter((FreeDanceProduceContractModel) modelProvider.get(),
                (FreeDanceProduceView) viewProvider.get());
        // The error handler is set only after construction, so the presenter's constructor cannot
        // use it; callers receive the presenter with the handler already in place.
        FreeDanceProducePresenterInjector.injectRxErrorHandler(presenter, (RxErrorHandler) errorHandlerProvider.get());
        return presenter;
    }

    public static PresenterFactory create(Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
        return new PresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }
}
