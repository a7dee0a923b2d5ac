package com.android.photo.magic.app.publish.detail;

import dagger.internal.Preconditions;

import publish.ProvideDataSourceFactory;
import publish.ProvideViewFactory;
import publish.PublishDetailActivityInjector;
import publish.PublishDetailModelFactory;
import publish.PublishDetailModule;
import publish.PublishDetailPresenterFactory;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the publish detail screen's model, view and presenter and injects the presenter into the activity.
 */
public final class DaggerPublishDetailComponent implements PublishDetailActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private javax.inject.Provider publishDetailModelProvider;
    private javax.inject.Provider provideDataSourceProvider;
    private javax.inject.Provider provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private javax.inject.Provider publishDetailPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: the model provider needs the repository manager provider, the data source
     * needs the module and the model, and the presenter needs the data source, the view and the
     * error handler.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        publishDetailModelProvider = dagger.internal.DoubleCheck.provider(PublishDetailModelFactory.create(repositoryManagerProvider));
        provideDataSourceProvider = dagger.internal.DoubleCheck.provider(ProvideDataSourceFactory.create(builder.view, publishDetailModelProvider));
        provideViewProvider = dagger.internal.DoubleCheck.provider(ProvideViewFactory.create(builder.view));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        publishDetailPresenterProvider = dagger.internal.DoubleCheck.provider(PublishDetailPresenterFactory.create(provideDataSourceProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    /**
     * Gets the presenter, passes it with the activity to the framework helper, and returns the
     * same activity.
     */
    private PublishDetailActivity injectPublishDetailActivity(PublishDetailActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, (PublishDetailPresenter) publishDetailPresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(PublishDetailActivity activity) {
        injectPublishDetailActivity(activity);
    }

    /**
     * Reached only from build, after the null checks.
     */
    private DaggerPublishDetailComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Setter order does not matter, and calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        private PublishDetailModule view;
        private com.jess.arms.di.component.AppComponent appComponent;

        public Builder view(PublishDetailModule val) {
            view = Preconditions.checkNotNull(val);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent val) {
            appComponent = Preconditions.checkNotNull(val);
            return this;
        }

        /**
         * Fails with IllegalStateException naming the missing type. The module is checked first,
         * then the app component.
         */
        public PublishDetailActivityInjector build() {
            if (view == null) {
                throw new IllegalStateException(PublishDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerPublishDetailComponent(this);
        }

        /**
         * Use builder() to get an instance.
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
         * Reads from the app component on each call rather than holding the value.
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
            // Fetched from the app component on each call, like the repository manager.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
