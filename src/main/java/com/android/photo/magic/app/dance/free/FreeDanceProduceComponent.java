package com.android.photo.magic.app.dance.free;

import ag.d_2;

import com.jess.arms.base.BaseActivity_MembersInjector;

import di.ActivityComponent;
import di.FreeDanceProduceModule;
import di.ModelFactory;
import di.PresenterFactory;
import di.ProvideModelFactory;
import di.ProvideViewFactory;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the produce activity's presenter from the module and the app component. Instances are made
 * only through builder().
 */
public final class FreeDanceProduceComponent implements ActivityComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private qi.a_2 freeDanceProduceModelProvider;
    private qi.a_2 modelProvider;
    private qi.a_2 viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private qi.a_2 presenterProvider;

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
        freeDanceProduceModelProvider = ag.a_2.b(ModelFactory.create(
                repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent)));
        modelProvider = ag.a_2.b(ProvideModelFactory.create(builder.module, freeDanceProduceModelProvider));
        viewProvider = ag.a_2.b(ProvideViewFactory.create(builder.module));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        presenterProvider = ag.a_2.b(PresenterFactory.create(modelProvider, viewProvider, rxErrorHandlerProvider));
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
        private je.a_2 appComponent;

        private Builder() {
        }

        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = d_2.a(appComponent);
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
                throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
            }
            return new FreeDanceProduceComponent(this);
        }

        public Builder module(FreeDanceProduceModule module) {
            this.module = d_2.a(module);
            return this;
        }
    }

    /**
     * Supplies the repository manager held by the app component.
     */
    private static class RepositoryManagerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RepositoryManagerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads from the app component on every call instead of keeping the value.
         */
        @Override
        public i_2 get() {
            return d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Supplies the error handler held by the app component.
     */
    private static class RxErrorHandlerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RxErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Like the repository provider, this asks the app component again on each call.
         */
        @Override
        public RxErrorHandler get() {
            return d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
