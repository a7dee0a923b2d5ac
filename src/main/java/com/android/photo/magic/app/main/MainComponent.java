package com.android.photo.magic.app.main;

import dagger.internal.Preconditions;

import com.jess.arms.base.BaseActivity_MembersInjector;

import app.main.di.MainActivityInjector;
import app.main.di.MainModel_Factory;
import app.main.di.MainModule;
import app.main.di.MainModule_ProvideMainRepositoryFactory;
import app.main.di.MainModule_ProvideMainViewFactory;
import app.main.di.MainPresenter_Factory;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MainActivity's presenter from a MainModule and an app component. Both must be given to the
 * Builder.
 */
public final class MainComponent implements MainActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private javax.inject.Provider mainModelProvider;
    private javax.inject.Provider provideMainRepositoryProvider;
    private javax.inject.Provider provideMainViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private javax.inject.Provider mainPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is built from ones created before it (repository manager,
     * model, repository, view, error handler, presenter).
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        mainModelProvider = dagger.internal.DoubleCheck.provider(MainModel_Factory.create(repositoryManagerProvider));
        provideMainRepositoryProvider = dagger.internal.DoubleCheck.provider(MainModule_ProvideMainRepositoryFactory.create(builder.module, mainModelProvider));
        provideMainViewProvider = dagger.internal.DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.module));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        mainPresenterProvider = dagger.internal.DoubleCheck.provider(MainPresenter_Factory.create(provideMainRepositoryProvider, provideMainViewProvider, rxErrorHandlerProvider));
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
        private com.jess.arms.di.component.AppComponent appComponent;

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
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
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new MainComponent(this);
        }

        public Builder mainModule(MainModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        private Builder() {
        }
    }

    /**
     * Reads from the app component on every get(). This class keeps no value of its own.
     */
    private static class RepositoryManagerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern as RepositoryManagerProvider, reading the app component's error handler on each
     * call.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
