package com.android.photo.magic.app.order.svip;

import com.android.photo.magic.app.order.OrderDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import ordercontract.ActivityModule;
import ordercontract.OrderDetailModelFactory;
import ordercontract.ProvideViewFactory;
import ordercontract.OrderDetailPresenterFactory;
import ordercontract.ProvideModelFactory;

import component.ActivityComponent;

/**
 * Wires OrderDetailPresenter for SvipOrderDetailActivity from the app component and the activity's
 * ActivityModule.
 */
public final class SvipOrderDetailComponent implements ActivityComponent {
    private javax.inject.Provider viewProvider;
    private javax.inject.Provider presenterProvider;
    private javax.inject.Provider eventBusProvider;
    private javax.inject.Provider presenterDependency;
    private SvipOrderDetailComponent.RxErrorHandlerProvider rxErrorHandlerProvider;
    private SvipOrderDetailComponent.EventBusProvider module;

    private SvipOrderDetailComponent(Builder builder) {
        this.initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters. Each provider is built from the ones created before it, and the presenter
     * needs presenterDependency, viewProvider and rxErrorHandlerProvider to exist first.
     */
    private void initialize(final Builder builder) {
        this.module = new SvipOrderDetailComponent.EventBusProvider(Builder.getAppComponent(builder));
        this.eventBusProvider = dagger.internal.DoubleCheck.provider(OrderDetailModelFactory.create(this.module));
        this.presenterDependency = dagger.internal.DoubleCheck.provider(ProvideModelFactory.create(Builder.getViewModule(builder), this.eventBusProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(ProvideViewFactory.create(Builder.getViewModule(builder)));
        this.rxErrorHandlerProvider = new SvipOrderDetailComponent.RxErrorHandlerProvider(Builder.getAppComponent(builder));
        this.presenterProvider = dagger.internal.DoubleCheck.provider(OrderDetailPresenterFactory.create(this.presenterDependency, this.viewProvider, this.rxErrorHandlerProvider));
    }

    /**
     * Only the presenter is injected. A new instance is requested from presenterProvider on each
     * inject call.
     */
    private SvipOrderDetailActivity injectMembers(SvipOrderDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (OrderDetailPresenter) this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SvipOrderDetailActivity activity) {
        this.injectMembers(activity);
    }

    public static final class Builder {
        private com.jess.arms.di.component.AppComponent appComponent;
        private ActivityModule viewModule;

        private Builder() {
        }

        public SvipOrderDetailComponent.Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public SvipOrderDetailComponent.Builder viewModule(ActivityModule viewModule) {
            this.viewModule = dagger.internal.Preconditions.checkNotNull(viewModule);
            return this;
        }

        /**
         * Both the view module and the app component are required. The view module is checked
         * first, so it is reported when both are missing.
         */
        public ActivityComponent build() {
            if (this.viewModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new SvipOrderDetailComponent(this);
            }
        }

        static ActivityModule getViewModule(Builder builder) {
            return builder.viewModule;
        }

        static com.jess.arms.di.component.AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }
    }

    /**
     * Reads the RxErrorHandler from the app component on every get call instead of holding one.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the event bus from the app component on every get call.
     */
    private static class EventBusProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        EventBusProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
