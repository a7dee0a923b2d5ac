package com.android.photo.magic.app.order.transparent;

import com.android.photo.magic.app.order.OrderDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import order.TransparentOrderCallback;

import ordercontract.ActivityModule;
import ordercontract.ProvideModelFactory;
import ordercontract.OrderDetailModelFactory;
import ordercontract.OrderDetailPresenterFactory;
import ordercontract.ProvideViewFactory;

/**
 * Hand-written injection component for TransparentOrderActivity. Providers wrapped in DoubleCheck
 * create their object once per component instance.
 */
public final class TransparentOrderComponent implements TransparentOrderCallback {
    private ServiceProvider serviceProvider;
    private Provider orderDetailModelProvider;
    private Provider modelProvider;
    private Provider viewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters. Each provider takes those built before it: the model needs the repository
     * provider, and the presenter needs the model, view and error-handler providers.
     */
    private void initialize(Builder builder) {
        this.serviceProvider = new ServiceProvider(builder.appComponent);
        this.orderDetailModelProvider = DoubleCheck.provider(OrderDetailModelFactory.create(this.serviceProvider));
        this.modelProvider = DoubleCheck.provider(ProvideModelFactory.create(builder.activityModule, this.orderDetailModelProvider));
        this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(builder.activityModule));
        // Not wrapped in DoubleCheck, so each get() asks AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(OrderDetailPresenterFactory.create(this.modelProvider, this.viewProvider, this.rxErrorHandlerProvider));
    }

    private TransparentOrderActivity injectTransparentOrderActivity(TransparentOrderActivity activity) {
        // Only mPresenter is injected; no other field of the activity is set here.
        BaseActivity_MembersInjector.injectMPresenter(activity, (OrderDetailPresenter) this.presenterProvider.get());
        return activity;
    }

    @Override
    public void onReady(TransparentOrderActivity transparentOrderView) {
        injectTransparentOrderActivity(transparentOrderView);
    }

    private TransparentOrderComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private ActivityModule activityModule;
        private AppComponent appComponent;

        public Builder serviceComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the module and the app component are required. A missing one throws
         * IllegalStateException with its class name. The setters already reject null.
         */
        public TransparentOrderCallback build() {
            if (this.activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            } else {
                return new TransparentOrderComponent(this);
            }
        }

        public Builder activityModule(ActivityModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        private Builder() {}
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. A null result throws instead of being
     * passed on.
     */
    private static class ServiceProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ServiceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method"
            );
        }
    }

    /**
     * Same adapter for rxErrorHandler(). A null result throws.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"
            );
        }
    }

}
