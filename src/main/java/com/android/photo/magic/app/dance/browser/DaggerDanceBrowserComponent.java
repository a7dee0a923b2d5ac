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
    private qi.a_2 browserModelProvider;

    private qi.a_2 modelProvider;

    private qi.a_2 dataSourceProvider;

    private qi.a_2 presenterProvider;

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
        this.browserModelProvider = ag.a_2.b(DanceBrowserModelFactory.create(repositoryManagerProvider));
        this.modelProvider = ag.a_2.b(DanceBrowserApiFactory.create(builder.dataSource, browserModelProvider));
        this.dataSourceProvider = ag.a_2.b(DanceBrowserViewFactory.create(builder.dataSource));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = ag.a_2.b(DanceBrowserPresenterFactory.create(modelProvider, dataSourceProvider, errorHandlerProvider));
    }

    private DanceBrowserActivity injectPresenter(DanceBrowserActivity instance) {
        com.jess.arms.base.a_2.a(instance, (DanceBrowserPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(DanceBrowserActivity activity) {
        injectPresenter(activity);
    }

    public static final class Builder {
        private DanceBrowserModule dataSource;

        private je.a_2 appComponent;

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
                throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerDanceBrowserComponent(this);
        }

        public Builder dataSource(DanceBrowserModule dataSource) {
            this.dataSource = (DanceBrowserModule) ag.d_2.a(dataSource);
            return this;
        }

        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = (je.a_2) ag.d_2.a(appComponent);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RepositoryManagerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Nothing is cached here; every get() reads from appComponent again.
         */
        @Override
        public le.i_2 get() {
            return (le.i_2) ag.d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        ErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * As with the repository manager, every get() reads from appComponent again.
         */
        @Override
        public RxErrorHandler get() {
            return (RxErrorHandler) ag.d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
