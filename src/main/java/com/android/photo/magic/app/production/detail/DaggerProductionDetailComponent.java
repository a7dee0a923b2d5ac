package com.android.photo.magic.app.production.detail;

import dagger.internal.Preconditions;

import production.detail.di.ProductionDetailActivityInjector;
import production.detail.di.ProductionDetailModelFactory;
import production.detail.di.ProductionDetailModule;
import production.detail.di.ProductionDetailModuleProvideModelFactory;
import production.detail.di.ProductionDetailModuleProvideViewFactory;
import production.detail.di.ProductionDetailPresenterFactory;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the production detail screen's model, view and presenter and injects the presenter into the activity.
 */
public final class DaggerProductionDetailComponent implements ProductionDetailActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private javax.inject.Provider productionDetailModelProvider;
    private javax.inject.Provider provideModelProvider;
    private javax.inject.Provider provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private javax.inject.Provider productionDetailPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order: the repository manager before the model, the
     * model and module before the model provider, and the error handler before the presenter.
     * Moving a line above its inputs hands a null field to a factory.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        productionDetailModelProvider = dagger.internal.DoubleCheck.provider(ProductionDetailModelFactory.create(repositoryManagerProvider));
        provideModelProvider = dagger.internal.DoubleCheck.provider(ProductionDetailModuleProvideModelFactory.create(builder.view, productionDetailModelProvider));
        provideViewProvider = dagger.internal.DoubleCheck.provider(ProductionDetailModuleProvideViewFactory.create(builder.view));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        productionDetailPresenterProvider = dagger.internal.DoubleCheck.provider(ProductionDetailPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    /**
     * Gets the presenter and passes it with the activity to the framework helper. Returns the same
     * activity it was given.
     */
    private ProductionDetailActivity injectProductionDetailActivity(ProductionDetailActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, (ProductionDetailPresenter) productionDetailPresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(ProductionDetailActivity activity) {
        injectProductionDetailActivity(activity);
    }

    /**
     * Only Builder.build calls this, after checking that both inputs are set.
     */
    private DaggerProductionDetailComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Setters can be called in any order and more than once. The last value wins.
     */
    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private ProductionDetailModule view;

        public Builder view(ProductionDetailModule view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the module and the app component are required. A missing one fails here with an
         * IllegalStateException naming its type, before any provider is created.
         */
        public ProductionDetailActivityInjector build() {
            if (view == null) {
                throw new IllegalStateException(ProductionDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerProductionDetailComponent(this);
        }

        /**
         * Instances come only from builder().
         */
        private Builder() {}
    }

    // Hands out the repository manager held by the app component.
    private static class RepositoryManagerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads from the app component on every call. Nothing is cached in this provider.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Hands out the error handler held by the app component.
    private static class RxErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Like the repository manager, this is fetched from the app component on each get.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
