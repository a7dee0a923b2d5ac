package com.android.photo.magic.app.user.userinfo;

import android.app.Application;

import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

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
    private javax.inject.Provider modelProvider;

    private javax.inject.Provider apiProvider;

    private javax.inject.Provider viewProvider;

    private DaggerUserInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    private javax.inject.Provider presenterProvider;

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
                dagger.internal.DoubleCheck.provider(
                        UserInfoModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        this.apiProvider =
                dagger.internal.DoubleCheck.provider(UserInfoApiFactory.create(builder.userInfoModule, this.modelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(UserInfoViewFactory.create(builder.userInfoModule));
        // Unlike the other providers, the error handler adapter is passed on without the dagger.internal.DoubleCheck.provider
        // wrapper.
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        UserInfoPresenterFactory.create(
                                this.apiProvider, this.viewProvider, this.errorHandlerProvider));
    }

    /**
     * The provider result is cast to UserInfoPresenter before being handed to the activity.
     */
    private UserInfoActivity injectActivity(UserInfoActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (UserInfoPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(UserInfoActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private UserInfoModule userInfoModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder userInfoModule(UserInfoModule userInfoModule) {
            this.userInfoModule = dagger.internal.Preconditions.checkNotNull(userInfoModule);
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
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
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
    private static class RepositoryManagerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
