package com.android.photo.magic.app.feedback;

import dagger.internal.Preconditions;

import feedback.FeedbackComponent;
import feedback.FeedbackModule;
import feedback.FeedbackPresenterFactory;
import feedback.FeedbackRepositoryFactory;
import feedback.FeedbackServiceFactory;
import feedback.FeedbackViewFactory;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the feedback presenter from a FeedbackModule and the app component and injects it into
 * FeedbackActivity.
 */
public final class FeedbackActivityComponent implements FeedbackComponent {

    private FeedbackViewProvider feedbackView;

    private javax.inject.Provider modelProvider;

    private javax.inject.Provider serviceProvider;

    private javax.inject.Provider repositoryProvider;

    private FeedbackRxErrorHandlerProvider errorHandlerProvider;

    private javax.inject.Provider presenterProvider;

    private FeedbackActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is created before the factory that takes it. The presenter factory comes last
     * because it needs the service, repository and error handler providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.feedbackView = new FeedbackViewProvider(builder.appComponent);
        this.modelProvider = dagger.internal.DoubleCheck.provider(FeedbackViewFactory.create(feedbackView));
        this.serviceProvider = dagger.internal.DoubleCheck.provider(FeedbackServiceFactory.create(builder.module, modelProvider));
        this.repositoryProvider = dagger.internal.DoubleCheck.provider(FeedbackRepositoryFactory.create(builder.module));
        // Created directly, not passed through dagger.internal.DoubleCheck.provider like the other providers.
        this.errorHandlerProvider = new FeedbackRxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        FeedbackPresenterFactory.create(
                                serviceProvider, repositoryProvider, errorHandlerProvider));
    }

    @Override
    public void inject(FeedbackActivity activity) {
        injectFeedbackActivity(activity);
    }

    /**
     * Passes the presenter from presenterProvider to BaseActivity_MembersInjector.injectMPresenter together with the
     * activity.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (FeedbackPresenter) presenterProvider.get());
        return instance;
    }

    private static class FeedbackViewProvider
            implements javax.inject.Provider {

        private final com.jess.arms.di.component.AppComponent appComponent;

        FeedbackViewProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads h() from the app component on every call and passes it through Preconditions.b with the
         * non-nullable message.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FeedbackRxErrorHandlerProvider
            implements javax.inject.Provider {

        private final com.jess.arms.di.component.AppComponent appComponent;

        FeedbackRxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
        private FeedbackModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(FeedbackModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both module and appComponent are required. Otherwise the IllegalStateException names the
         * one that was left unset.
         */
        public FeedbackComponent build() {
            if (module == null) {
                throw new IllegalStateException(FeedbackModule.class.getCanonicalName() +
                        " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() +
                        " must be set");
            }
            return new FeedbackActivityComponent(this);
        }
    }
}
