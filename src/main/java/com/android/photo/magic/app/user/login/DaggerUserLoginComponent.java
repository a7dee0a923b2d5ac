package com.android.photo.magic.app.user.login;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import login.LoginModelProvider;
import login.LoginModule;
import login.LoginViewProvider;
import login.UserLoginCallback;
import login.UserLoginModelFactory;
import login.UserLoginPresenterFactory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the login presenter graph and injects it into UserLoginActivity when onLoginReady is
 * called.
 */
public final class DaggerUserLoginComponent implements UserLoginCallback {
    private Provider serviceProvider;

    private Provider modelProvider;

    private Provider viewProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private Provider presenterProvider;

    private DaggerUserLoginComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters, because each provider must exist before the provider that takes it is
     * created. DoubleCheck keeps one service, model, view and presenter per component instance.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The repository manager and the error handler are read from appComponent on every get()
        // and are not cached here.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.serviceProvider = DoubleCheck.provider(UserLoginModelFactory.create(repositoryManagerProvider));

        this.modelProvider =
                DoubleCheck.provider(LoginModelProvider.create(builder.userLoginModule, serviceProvider));

        this.viewProvider = DoubleCheck.provider(LoginViewProvider.create(builder.userLoginModule));

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                DoubleCheck.provider(
                        UserLoginPresenterFactory.create(
                                modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    private UserLoginActivity injectActivity(UserLoginActivity instance) {
        // presenterProvider is wrapped in DoubleCheck, so repeated onLoginReady calls pass the
        // same presenter instance.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (UserLoginPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void onLoginReady(UserLoginActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private LoginModule userLoginModule;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setServiceComponent(LoginModule loginModule) {
            // A null module is rejected at once by checkNotNull.
            this.userLoginModule = Preconditions.checkNotNull(loginModule);
            return this;
        }

        /**
         * Both dependencies are required. A missing one fails here with an IllegalStateException
         * that names it, not later inside a provider.
         */
        public UserLoginCallback build() {
            if (userLoginModule == null) {
                throw new IllegalStateException(
                        LoginModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserLoginComponent(this);
        }

        public Builder setAppComponent(AppComponent component) {
            this.appComponent = Preconditions.checkNotNull(component);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public IRepositoryManager get() {
            // A null from h() throws here with this message, so it never reaches the model.
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent component) {
            this.appComponent = component;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
