package com.android.photo.magic.app.dance.tab;

import ag.d_2;

import app.selrazo.SelraZoCallback;
import app.selrazo.SelraZoModelFactory;
import app.selrazo.SelraZoModule;
import app.selrazo.SelraZoPresenterFactory;
import app.selrazo.SelraZoServiceProvider;
import app.selrazo.SelraZoViewProvider;

import base.FragmentInjector;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the dance tab presenter from a SelraZoModule and an app component. Instances come only
 * from the builder, which refuses to build while either one is missing.
 */
public final class SelraZoComponent implements SelraZoCallback {

    private ViewProvider viewProvider;

    private qi.a_2 modelProvider;

    private qi.a_2 serviceProvider;

    private qi.a_2 repositoryProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    private qi.a_2 presenterProvider;

    private SelraZoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each provider is created before the factory that takes it: the view
     * provider first, then the model, then the service, and all of these before the presenter
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.viewProvider = new ViewProvider(builder.appComponent);
        this.modelProvider = ag.a_2.b(
                SelraZoModelFactory.create(viewProvider));
        this.serviceProvider = ag.a_2.b(
                SelraZoServiceProvider.create(builder.module, modelProvider));
        this.repositoryProvider = ag.a_2.b(
                SelraZoViewProvider.create(builder.module));
        // Created directly, not passed through ag.a_2.b like the other providers.
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                ag.a_2.b(
                        SelraZoPresenterFactory.create(
                                serviceProvider, repositoryProvider, errorHandlerProvider));
    }

    @Override
    public void onSelraZo(SelraZoFragment fragment) {
        injectSelraZo(fragment);
    }

    /**
     * Hands the presenter from presenterProvider to the fragment through FragmentInjector and
     * returns the same fragment.
     */
    private SelraZoFragment injectSelraZo(SelraZoFragment instance) {
        FragmentInjector.inject(instance, (SelraZoPresenter) presenterProvider.get());
        return instance;
    }

    private static class ViewProvider
            implements qi.a_2 {

        private final je.a_2 appComponent;

        ViewProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads h() from the app component on every call. The result goes through d_2.b together
         * with the non-nullable message.
         */
        @Override
        public i_2 get() {
            return (i_2) d_2.b(
                    appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider
            implements qi.a_2 {

        private final je.a_2 appComponent;

        RxErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads d() from the app component on every call and passes it through d_2.b with the same
         * message.
         */
        @Override
        public RxErrorHandler get() {
            return (RxErrorHandler) d_2.b(
                    appComponent.d(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private SelraZoModule module;

        private je.a_2 appComponent;

        private Builder() {
        }

        /**
         * Every setter passes its argument through d_2.a before storing it.
         */
        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = (je.a_2) d_2.a(appComponent);
            return this;
        }

        public Builder module(SelraZoModule module) {
            this.module = (SelraZoModule) d_2.a(module);
            return this;
        }

        /**
         * Both module and appComponent must be set first. Otherwise the IllegalStateException
         * names the type that was left unset.
         */
        public SelraZoCallback build() {
            if (module == null) {
                throw new IllegalStateException(SelraZoModule.class.getCanonicalName() +
                        " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(je.a_2.class.getCanonicalName() +
                        " must be set");
            }
            return new SelraZoComponent(this);
        }
    }
}
