package com.android.photo.magic.app.user.userinfo;

import android.app.Application;

import com.google.gson.Gson;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import userinfo.di.UserInfoApiFactory;
import userinfo.di.UserInfoInjector;
import userinfo.di.UserInfoModelFactory;
import userinfo.di.UserInfoModule;
import userinfo.di.UserInfoPresenterFactory;
import userinfo.di.UserInfoViewFactory;

/**
 * Wires the user-info screen. Model, api, view and presenter providers are built once per
 * component, and inject hands the presenter to a UserInfoActivity.
 */
public final class DaggerUserInfoComponent implements UserInfoInjector {
    private qi.a_2 modelProvider;

    private qi.a_2 apiProvider;

    private qi.a_2 viewProvider;

    private DaggerUserInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private qi.a_2 presenterProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    /**
     * Order matters, since each provider must exist before the one that takes it. First come the
     * app-component adapters, then the model (repository manager, Gson, Application). After that
     * the api (module plus model), the view, and the error handler. The presenter comes last and
     * needs api, view and error handler.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.modelProvider =
                ag.a_2.b(
                        UserInfoModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.apiProvider =
                ag.a_2.b(UserInfoApiFactory.create(builder.userInfoModule, this.modelProvider));
        this.viewProvider = ag.a_2.b(UserInfoViewFactory.create(builder.userInfoModule));
        // Unlike the other providers, the error handler adapter is passed on without the ag.a_2.b
        // wrapper.
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                ag.a_2.b(
                        UserInfoPresenterFactory.create(
                                this.apiProvider, this.viewProvider, this.errorHandlerProvider));
    }

    /**
     * The provider result is cast to UserInfoPresenter before being handed to the activity.
     */
    private UserInfoActivity injectActivity(UserInfoActivity instance) {
        com.jess.arms.base.a_2.a(instance, (UserInfoPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(UserInfoActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private UserInfoModule userInfoModule;

        private je.a_2 appComponent;

        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = (je.a_2) ag.d_2.a(appComponent);
            return this;
        }

        public Builder userInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = (UserInfoModule) ag.d_2.a(userInfoModule);
            return this;
        }

        /**
         * Both the module and the app component are required. build throws IllegalStateException
         * naming the missing one, and the module is checked first.
         */
        public UserInfoInjector build() {
            if (userInfoModule == null) {
                throw new IllegalStateException(UserInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerUserInfoComponent(this);
        }

        private Builder() {
        }
    }

    /**
     * Reads its value from the app component on every get(). The message passed with it states
     * that this component method must not return null. The three adapters below follow the same
     * pattern.
     */
    private static class RepositoryManagerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RepositoryManagerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public i_2 get() {
            return (i_2) ag.d_2.b(
                    appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        GsonProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return (Gson) ag.d_2.b(appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        ApplicationProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return (Application) ag.d_2.b(appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RxErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return (RxErrorHandler) ag.d_2.b(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
