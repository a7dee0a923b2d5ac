package com.android.photo.magic.app.dance.free;

import dagger.internal.Preconditions;

import com.jess.arms.base.BaseActivity_MembersInjector;


import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the produce activity's presenter from the module and the app component. Instances are made
 * only through builder().
 */
public final class FreeDanceProduceComponent implements ActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private javax.inject.Provider freeDanceProduceModelProvider;
    private javax.inject.Provider modelProvider;
    private javax.inject.Provider viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private javax.inject.Provider presenterProvider;

    private FreeDanceProduceComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from the ones created before it. The repository
     * provider comes before the model, and the model and view come before the presenter.
     */
    private void initialize(Builder builder) {
        freeDanceProduceModelProvider = dagger.internal.DoubleCheck.provider(ModelFactory.create(
                repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
        modelProvider = dagger.internal.DoubleCheck.provider(ProvideModelFactory.create(builder.module, freeDanceProduceModelProvider));
        viewProvider = dagger.internal.DoubleCheck.provider(ProvideViewFactory.create(builder.module));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterProvider = dagger.internal.DoubleCheck.provider(PresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    /**
     * Only the presenter is set here. Its model, view and error handler come from the providers
     * built in initialize.
     */
    private FreeDanceProduceActivity injectFreeDanceProduceActivity(FreeDanceProduceActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, (FreeDanceProducePresenter) presenterProvider.get());
        return activity;
    }

    @Override
    public void inject(FreeDanceProduceActivity activity) {
        injectFreeDanceProduceActivity(activity);
    }

    public static final class Builder {
        private FreeDanceProduceModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder initialize(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the module and appComponent are required. A missing one fails here with an
         * IllegalStateException naming its type, before any provider is built.
         */
        public ActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(FreeDanceProduceModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FreeDanceProduceComponent(this);
        }

        public Builder module(FreeDanceProduceModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }

    /**
     * Supplies the repository manager held by the app component.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads from the app component on every call instead of keeping the value.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the error handler held by the app component.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Like the repository provider, this asks the app component again on each call.
         */
        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
