package com.android.photo.magic.app.publish.home;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import mvp.ActivityComponent;
import mvp.PublishModelFactory;
import mvp.PublishModule;
import mvp.PublishModuleProvideModelFactory;
import mvp.PublishModuleProvideViewFactory;
import mvp.PublishPresenterFactory;

import javax.inject.Provider;

/**
 * Per-screen component that wires PublishModel, the view and PublishPresenter from the app
 * component and a PublishModule.
 */
public final class PublishComponent implements ActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider publishModelProvider;
    private Provider modelProvider;
    private Provider viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider publishPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Not cached: each get asks the app component again and fails if it returns null.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck caches each wrapped provider, so one component yields one model, one view
        // and one presenter.
        publishModelProvider = DoubleCheck.provider(PublishModelFactory.create(repositoryManagerProvider));
        modelProvider = DoubleCheck.provider(
                PublishModuleProvideModelFactory.create(builder.publishModule, publishModelProvider));
        viewProvider = DoubleCheck.provider(PublishModuleProvideViewFactory.create(builder.publishModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        // Built last because its factory takes the model, view and error handler providers.
        publishPresenterProvider = DoubleCheck.provider(
                PublishPresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    private PublishActivity injectPublishActivity(PublishActivity activity) {
        // The presenter provider is cached, so injecting twice passes the same instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, (PublishPresenter) publishPresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(PublishActivity activity) {
        injectPublishActivity(activity);
    }

    private PublishComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private PublishModule publishModule;
        private AppComponent appComponent;

        public Builder setAppComponent(AppComponent appComponent) {
            // Null is rejected here rather than at build time.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both setters must have been called first. build names the missing one in an
         * IllegalStateException.
         */
        public ActivityComponent build() {
            if (publishModule == null) {
                throw new IllegalStateException(PublishModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PublishComponent(this);
        }

        public Builder setAppModule(PublishModule module) {
            this.publishModule = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {
        }
    }

    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
