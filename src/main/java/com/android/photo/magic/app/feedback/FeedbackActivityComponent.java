package com.android.photo.magic.app.feedback;

import ag.d_2;

import feedback.FeedbackComponent;
import feedback.FeedbackModule;
import feedback.FeedbackPresenterFactory;
import feedback.FeedbackRepositoryFactory;
import feedback.FeedbackServiceFactory;
import feedback.FeedbackViewFactory;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the feedback presenter from a FeedbackModule and the app component and injects it into
 * FeedbackActivity.
 */
public final class FeedbackActivityComponent implements FeedbackComponent {

    private FeedbackViewProvider feedbackView;

    private qi.a_2 modelProvider;

    private qi.a_2 serviceProvider;

    private qi.a_2 repositoryProvider;

    private FeedbackRxErrorHandlerProvider errorHandlerProvider;

    private qi.a_2 presenterProvider;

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
        this.modelProvider = ag.a_2.b(FeedbackViewFactory.create(feedbackView));
        this.serviceProvider = ag.a_2.b(FeedbackServiceFactory.create(builder.module, modelProvider));
        this.repositoryProvider = ag.a_2.b(FeedbackRepositoryFactory.create(builder.module));
        // Created directly, not passed through ag.a_2.b like the other providers.
        this.errorHandlerProvider = new FeedbackRxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                ag.a_2.b(
                        FeedbackPresenterFactory.create(
                                serviceProvider, repositoryProvider, errorHandlerProvider));
    }

    @Override
    public void inject(FeedbackActivity activity) {
        injectFeedbackActivity(activity);
    }

    /**
     * Passes the presenter from presenterProvider to com.jess.arms.base.a_2.a together with the
     * activity.
     */
    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        com.jess.arms.base.a_2.a(instance, (FeedbackPresenter) presenterProvider.get());
        return instance;
    }

    private static class FeedbackViewProvider
            implements qi.a_2 {

        private final je.a_2 appComponent;

        FeedbackViewProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads h() from the app component on every call and passes it through d_2.b with the
         * non-nullable message.
         */
        @Override
        public i_2 get() {
            return (i_2) d_2.b(
                    appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class FeedbackRxErrorHandlerProvider
            implements qi.a_2 {

        private final je.a_2 appComponent;

        FeedbackRxErrorHandlerProvider(je.a_2 appComponent) {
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
        private FeedbackModule module;

        private je.a_2 appComponent;

        private Builder() {
        }

        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = (je.a_2) d_2.a(appComponent);
            return this;
        }

        public Builder module(FeedbackModule module) {
            this.module = (FeedbackModule) d_2.a(module);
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
                throw new IllegalStateException(je.a_2.class.getCanonicalName() +
                        " must be set");
            }
            return new FeedbackActivityComponent(this);
        }
    }
}
