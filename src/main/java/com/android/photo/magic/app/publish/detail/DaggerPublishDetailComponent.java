package com.android.photo.magic.app.publish.detail;

import ag.d_2;

import publish.ProvideDataSourceFactory;
import publish.ProvideViewFactory;
import publish.PublishDetailActivityInjector;
import publish.PublishDetailModelFactory;
import publish.PublishDetailModule;
import publish.PublishDetailPresenterFactory;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the publish detail screen's model, view and presenter and injects the presenter into the activity.
 */
public final class DaggerPublishDetailComponent implements PublishDetailActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private qi.a_2 publishDetailModelProvider;
    private qi.a_2 provideDataSourceProvider;
    private qi.a_2 provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private qi.a_2 publishDetailPresenterProvider;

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
        publishDetailModelProvider = ag.a_2.b(PublishDetailModelFactory.create(repositoryManagerProvider));
        provideDataSourceProvider = ag.a_2.b(ProvideDataSourceFactory.create(builder.view, publishDetailModelProvider));
        provideViewProvider = ag.a_2.b(ProvideViewFactory.create(builder.view));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        publishDetailPresenterProvider = ag.a_2.b(PublishDetailPresenterFactory.create(provideDataSourceProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    /**
     * Gets the presenter, passes it with the activity to the framework helper, and returns the
     * same activity.
     */
    private PublishDetailActivity injectPublishDetailActivity(PublishDetailActivity activity) {
        com.jess.arms.base.a_2.a(activity, (PublishDetailPresenter) publishDetailPresenterProvider.get());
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
        private je.a_2 appComponent;

        public Builder view(PublishDetailModule val) {
            view = d_2.a(val);
            return this;
        }

        public Builder appComponent(je.a_2 val) {
            appComponent = d_2.a(val);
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
                throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerPublishDetailComponent(this);
        }

        /**
         * Use builder() to get an instance.
         */
        private Builder() {}
    }

    // Hands out the repository manager held by the app component.
    private static class RepositoryManagerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RepositoryManagerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads from the app component on each call rather than holding the value.
         */
        @Override
        public i_2 get() {
            return d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Hands out the error handler held by the app component.
    private static class RxErrorHandlerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RxErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Fetched from the app component on each call, like the repository manager.
            return d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
