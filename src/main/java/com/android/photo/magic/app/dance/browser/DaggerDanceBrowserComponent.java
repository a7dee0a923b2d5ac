package com.android.photo.magic.app.dance.browser;

import dance.browser.di.DanceBrowserActivityInjector;
import dance.browser.di.DanceBrowserApiFactory;
import dance.browser.di.DanceBrowserModelFactory;
import dance.browser.di.DanceBrowserModule;
import dance.browser.di.DanceBrowserPresenterFactory;
import dance.browser.di.DanceBrowserViewFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects DanceBrowserActivity with its presenter. Providers are built once per component, and
 * every inject call asks presenterProvider for the presenter.
 */
public final class DaggerDanceBrowserComponent implements DanceBrowserActivityInjector {
    private javax.inject.Provider browserModelProvider;

    private javax.inject.Provider modelProvider;

    private javax.inject.Provider dataSourceProvider;

    private javax.inject.Provider presenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private DaggerDanceBrowserComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created after the providers it is given: modelProvider needs
     * browserModelProvider, and presenterProvider needs the model, view and error handler
     * providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.browserModelProvider = dagger.internal.DoubleCheck.provider(DanceBrowserModelFactory.create(repositoryManagerProvider));
        this.modelProvider = dagger.internal.DoubleCheck.provider(DanceBrowserApiFactory.create(builder.dataSource, browserModelProvider));
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(DanceBrowserViewFactory.create(builder.dataSource));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = dagger.internal.DoubleCheck.provider(DanceBrowserPresenterFactory.create(modelProvider, dataSourceProvider, errorHandlerProvider));
    }

    private DanceBrowserActivity injectPresenter(DanceBrowserActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (DanceBrowserPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DanceBrowserActivity activity) {
        injectPresenter(activity);
    }

    public static final class Builder {
        private DanceBrowserModule dataSource;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both dataSource and appComponent are required. build throws IllegalStateException naming
         * the first one that is missing.
         */
        public DanceBrowserActivityInjector build() {
            if (dataSource == null) {
                throw new IllegalStateException(DanceBrowserModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDanceBrowserComponent(this);
        }

        public Builder dataSource(DanceBrowserModule dataSource) {
            this.dataSource = dagger.internal.Preconditions.checkNotNull(dataSource);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Nothing is cached here; every get() reads from appComponent again.
         */
        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * As with the repository manager, every get() reads from appComponent again.
         */
        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
