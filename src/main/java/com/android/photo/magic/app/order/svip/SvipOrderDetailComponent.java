package com.android.photo.magic.app.order.svip;

import com.android.photo.magic.app.order.OrderDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import orderdetail.ActivityModule;
import orderdetail.ApiModule;
import orderdetail.ErrorHandlerModule;
import orderdetail.PresenterFactory;
import orderdetail.RepositoryModule;

import component.ActivityComponent;

/**
 * Wires OrderDetailPresenter for SvipOrderDetailActivity from the app component and the activity's
 * ActivityModule.
 */
public final class SvipOrderDetailComponent implements ActivityComponent {
    private qi.a_2 viewProvider;
    private qi.a_2 presenterProvider;
    private qi.a_2 eventBusProvider;
    private qi.a_2 presenterDependency;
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
        this.eventBusProvider = ag.a_2.b(ApiModule.create(this.module));
        this.presenterDependency = ag.a_2.b(RepositoryModule.create(Builder.getViewModule(builder), this.eventBusProvider));
        this.viewProvider = ag.a_2.b(ErrorHandlerModule.create(Builder.getViewModule(builder)));
        this.rxErrorHandlerProvider = new SvipOrderDetailComponent.RxErrorHandlerProvider(Builder.getAppComponent(builder));
        this.presenterProvider = ag.a_2.b(PresenterFactory.create(this.presenterDependency, this.viewProvider, this.rxErrorHandlerProvider));
    }

    /**
     * Only the presenter is injected. A new instance is requested from presenterProvider on each
     * inject call.
     */
    private SvipOrderDetailActivity injectMembers(SvipOrderDetailActivity instance) {
        com.jess.arms.base.a_2.a(instance, (OrderDetailPresenter) this.presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(SvipOrderDetailActivity activity) {
        this.injectMembers(activity);
    }

    public static final class Builder {
        private je.a_2 appComponent;
        private ActivityModule viewModule;

        private Builder() {
        }

        public SvipOrderDetailComponent.Builder appComponent(je.a_2 appComponent) {
            this.appComponent = (je.a_2) ag.d_2.a(appComponent);
            return this;
        }

        public SvipOrderDetailComponent.Builder viewModule(ActivityModule viewModule) {
            this.viewModule = (ActivityModule) ag.d_2.a(viewModule);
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
                throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
            } else {
                return new SvipOrderDetailComponent(this);
            }
        }

        static ActivityModule getViewModule(Builder builder) {
            return builder.viewModule;
        }

        static je.a_2 getAppComponent(Builder builder) {
            return builder.appComponent;
        }
    }

    /**
     * Reads the RxErrorHandler from the app component on every get call instead of holding one.
     */
    private static class RxErrorHandlerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RxErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return (RxErrorHandler) ag.d_2.b(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Reads the event bus from the app component on every get call.
     */
    private static class EventBusProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        EventBusProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public le.i_2 get() {
            return (le.i_2) ag.d_2.b(this.appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
