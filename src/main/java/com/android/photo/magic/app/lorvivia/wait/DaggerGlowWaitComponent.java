package com.android.photo.magic.app.lorvivia.wait;

import dagger.internal.Preconditions;

import lorvivia.wait.di.GlowWaitActivityInjector;
import lorvivia.wait.di.GlowWaitModelFactory;
import lorvivia.wait.di.GlowWaitModule;
import lorvivia.wait.di.GlowWaitModuleProvideModelFactory;
import lorvivia.wait.di.GlowWaitModuleProvideViewFactory;
import lorvivia.wait.di.GlowWaitPresenterFactory;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the glow-up wait screen: builds the model, view and presenter providers
 * and injects the presenter into the activity.
 */
public final class DaggerGlowWaitComponent implements GlowWaitActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private javax.inject.Provider glowWaitModelProvider;
    private javax.inject.Provider provideModelProvider;
    private javax.inject.Provider provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private javax.inject.Provider glowWaitPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are built in dependency order: repository, model, provided model, view, error
     * handler, then presenter. Each factory receives the providers created before it.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        glowWaitModelProvider = dagger.internal.DoubleCheck.provider(GlowWaitModelFactory.create(repositoryManagerProvider));
        provideModelProvider = dagger.internal.DoubleCheck.provider(GlowWaitModuleProvideModelFactory.create(builder.activityModule, glowWaitModelProvider));
        provideViewProvider = dagger.internal.DoubleCheck.provider(GlowWaitModuleProvideViewFactory.create(builder.activityModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        glowWaitPresenterProvider = dagger.internal.DoubleCheck.provider(GlowWaitPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    private GlowWaitActivity injectGlowWaitActivity(GlowWaitActivity activity) {
        // Hands the presenter from its provider to the activity through the base-activity helper.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, (GlowWaitPresenter) glowWaitPresenterProvider.get());
        return activity;
    }

    @Override
    public void injectActivity(GlowWaitActivity activity) {
        injectGlowWaitActivity(activity);
    }

    private DaggerGlowWaitComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private GlowWaitModule activityModule;
        private com.jess.arms.di.component.AppComponent appComponent;

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public GlowWaitActivityInjector build() {
            // Both the module and the app component must be set. Otherwise build throws
            // IllegalStateException naming the missing one.
            if (activityModule == null) {
                throw new IllegalStateException(GlowWaitModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGlowWaitComponent(this);
        }

        public Builder activityModule(GlowWaitModule activityModule) {
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Private so instances come only from builder().
         */
        private Builder() {
        }
    }

    private static class RepositoryManagerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager from the app component is rejected with this message
            // instead of being passed on.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // The same null check applies to the error handler taken from the app component.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
