package com.android.photo.magic.app.user.production;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.IRepositoryManager;

import user.production.UserProductionComponent;
import user.production.UserProductionModelBindingProvider;
import user.production.UserProductionModelProvider;
import user.production.UserProductionModule;
import user.production.UserProductionPresenterProvider;
import user.production.UserProductionViewProvider;

/**
 * Builds the object graph for the user production screen. The model, the contract binding, the
 * view binding and the presenter are each wrapped in DoubleCheck, so each is created once per
 * component instance.
 */
public final class DaggerUserProductionComponent implements UserProductionComponent {
    private ComponentProvider serviceProvider;
    private Provider modelProvider;
    private Provider contractProvider;
    private Provider moduleProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private Provider presenterProvider;

    private DaggerUserProductionComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private UserProductionModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder userProductionModule(UserProductionModule userProductionModule) {
            this.module = Preconditions.checkNotNull(userProductionModule);
            return this;
        }

        /**
         * Both the module and the app component are required. The module is checked first, so when
         * neither is set the error names the module.
         */
        public UserProductionComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(UserProductionModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerUserProductionComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each provider is built from ones created above it. The presenter
     * provider needs the contract, view and error handler providers to exist already.
     */
    private void initialize(Builder builder) {
        this.serviceProvider = new ComponentProvider(builder.appComponent);
        this.modelProvider = DoubleCheck.provider(UserProductionModelProvider.create(this.serviceProvider));
        this.contractProvider = DoubleCheck.provider(UserProductionModelBindingProvider.create(builder.module, this.modelProvider));
        this.moduleProvider = DoubleCheck.provider(UserProductionViewProvider.create(builder.module));
        // This provider is not wrapped in DoubleCheck, so every get() asks the app component
        // again.
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider = DoubleCheck.provider(UserProductionPresenterProvider.create(this.contractProvider, this.moduleProvider, this.errorHandlerProvider));
    }

    @Override
    public void inject(UserProductionActivity userProductionActivity) {
        injectPresenter(userProductionActivity);
    }

    /**
     * Passes this component's single presenter instance to the activity. Repeated inject calls
     * hand over the same object.
     */
    private UserProductionActivity injectPresenter(UserProductionActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, (UserProductionPresenter) this.presenterProvider.get());
        return activity;
    }

    /**
     * Adapts the app component's repository manager to a Provider. A null value fails at get(),
     * not at build().
     */
    private static class ComponentProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        ComponentProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adaptation and null check for the app-wide error handler.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent2) {
            this.appComponent = appComponent2;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
