package com.android.photo.magic.app.dance.tab;

import dagger.internal.Preconditions;

import app.selrazo.SelraZoCallback;
import app.selrazo.SelraZoModelFactory;
import app.selrazo.SelraZoModule;
import app.selrazo.SelraZoPresenterFactory;
import app.selrazo.SelraZoServiceProvider;
import app.selrazo.SelraZoViewProvider;

import com.jess.arms.base.BaseFragment_MembersInjector;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the dance tab presenter from a SelraZoModule and an app component. Instances come only
 * from the builder, which refuses to build while either one is missing.
 */
public final class SelraZoComponent implements SelraZoCallback {

    private ViewProvider viewProvider;

    private javax.inject.Provider modelProvider;

    private javax.inject.Provider serviceProvider;

    private javax.inject.Provider repositoryProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    private javax.inject.Provider presenterProvider;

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
        this.modelProvider = dagger.internal.DoubleCheck.provider(
                SelraZoModelFactory.create(viewProvider));
        this.serviceProvider = dagger.internal.DoubleCheck.provider(
                SelraZoServiceProvider.create(builder.module, modelProvider));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(
                SelraZoViewProvider.create(builder.module));
        // Created directly, not passed through dagger.internal.DoubleCheck.provider like the other providers.
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        SelraZoPresenterFactory.create(
                                serviceProvider, repositoryProvider, errorHandlerProvider));
    }

    @Override
    public void onSelraZo(SelraZoFragment fragment) {
        injectSelraZo(fragment);
    }

    /**
     * Hands the presenter from presenterProvider to the fragment through BaseFragment_MembersInjector and
     * returns the same fragment.
     */
    private SelraZoFragment injectSelraZo(SelraZoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, (SelraZoPresenter) presenterProvider.get());
        return instance;
    }

    private static class ViewProvider
            implements javax.inject.Provider {

        private final com.jess.arms.di.component.AppComponent appComponent;

        ViewProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads h() from the app component on every call. The result goes through Preconditions.b together
         * with the non-nullable message.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider
            implements javax.inject.Provider {

        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads d() from the app component on every call and passes it through Preconditions.b with the same
         * message.
         */
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private SelraZoModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Every setter passes its argument through Preconditions.a before storing it.
         */
        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(SelraZoModule module) {
            this.module = Preconditions.checkNotNull(module);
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
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() +
                        " must be set");
            }
            return new SelraZoComponent(this);
        }
    }
}
