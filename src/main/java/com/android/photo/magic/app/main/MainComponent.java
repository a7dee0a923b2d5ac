package com.android.photo.magic.app.main;

import ag.d_2;

import com.jess.arms.base.BaseActivity_MembersInjector;

import app.main.di.MainActivityInjector;
import app.main.di.MainModel_Factory;
import app.main.di.MainModule;
import app.main.di.MainModule_ProvideMainRepositoryFactory;
import app.main.di.MainModule_ProvideMainViewFactory;
import app.main.di.MainPresenter_Factory;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MainActivity's presenter from a MainModule and an app component. Both must be given to the
 * Builder.
 */
public final class MainComponent implements MainActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private qi.a_2 mainModelProvider;
    private qi.a_2 provideMainRepositoryProvider;
    private qi.a_2 provideMainViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private qi.a_2 mainPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from ones created before it (repository manager,
     * model, repository, view, error handler, presenter).
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        mainModelProvider = ag.a_2.b(MainModel_Factory.create(repositoryManagerProvider));
        provideMainRepositoryProvider = ag.a_2.b(MainModule_ProvideMainRepositoryFactory.create(builder.module, mainModelProvider));
        provideMainViewProvider = ag.a_2.b(MainModule_ProvideMainViewFactory.create(builder.module));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        mainPresenterProvider = ag.a_2.b(MainPresenter_Factory.create(provideMainRepositoryProvider, provideMainViewProvider, rxErrorHandlerProvider));
    }

    /**
     * Only the presenter is injected. The cast is needed because the provider field is untyped.
     */
    private MainActivity injectMainActivity(MainActivity activity) {
        BaseActivity_MembersInjector.injectMPresenter(activity, (MainPresenter) mainPresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    private MainComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Use MainComponent.builder(); the constructor is private.
     */
    public static final class Builder {
        private MainModule module;
        private je.a_2 appComponent;

        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = (je.a_2) d_2.a(appComponent);
            return this;
        }

        /**
         * Module is checked before appComponent. A missing one throws IllegalStateException naming
         * its type.
         */
        public MainActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
            }
            return new MainComponent(this);
        }

        public Builder module(MainModule module) {
            this.module = (MainModule) d_2.a(module);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Reads from the app component on every get(). This class keeps no value of its own.
     */
    private static class RepositoryManagerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RepositoryManagerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public i_2 get() {
            return (i_2) d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as RepositoryManagerProvider, reading the app component's error handler on each
     * call.
     */
    private static class RxErrorHandlerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RxErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return (RxErrorHandler) d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
