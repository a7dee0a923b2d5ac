package com.android.photo.magic.app.lorvivia.wait;

import ag.d_2;

import lorvivia.wait.di.GlowWaitActivityInjector;
import lorvivia.wait.di.GlowWaitModelFactory;
import lorvivia.wait.di.GlowWaitModule;
import lorvivia.wait.di.GlowWaitModuleProvideModelFactory;
import lorvivia.wait.di.GlowWaitModuleProvideViewFactory;
import lorvivia.wait.di.GlowWaitPresenterFactory;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the glow-up wait screen: builds the model, view and presenter providers
 * and injects the presenter into the activity.
 */
public final class DaggerGlowWaitComponent implements GlowWaitActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private qi.a_2 glowWaitModelProvider;
    private qi.a_2 provideModelProvider;
    private qi.a_2 provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private qi.a_2 glowWaitPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are built in dependency order: repository, model, provided model, view, error
     * handler, then presenter. Each factory receives the providers created before it.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        glowWaitModelProvider = ag.a_2.b(GlowWaitModelFactory.create(repositoryManagerProvider));
        provideModelProvider = ag.a_2.b(GlowWaitModuleProvideModelFactory.create(builder.activityModule, glowWaitModelProvider));
        provideViewProvider = ag.a_2.b(GlowWaitModuleProvideViewFactory.create(builder.activityModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        glowWaitPresenterProvider = ag.a_2.b(GlowWaitPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    private GlowWaitActivity injectGlowWaitActivity(GlowWaitActivity activity) {
        // Hands the presenter from its provider to the activity through the base-activity helper.
        com.jess.arms.base.a_2.a(activity, (GlowWaitPresenter) glowWaitPresenterProvider.get());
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
        private je.a_2 appComponent;

        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = (je.a_2) d_2.a(appComponent);
            return this;
        }

        public GlowWaitActivityInjector build() {
            // Both the module and the app component must be set. Otherwise build throws
            // IllegalStateException naming the missing one.
            if (activityModule == null) {
                throw new IllegalStateException(GlowWaitModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerGlowWaitComponent(this);
        }

        public Builder activityModule(GlowWaitModule activityModule) {
            this.activityModule = (GlowWaitModule) d_2.a(activityModule);
            return this;
        }

        /**
         * Private so instances come only from builder().
         */
        private Builder() {
        }
    }

    private static class RepositoryManagerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RepositoryManagerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public i_2 get() {
            // A null repository manager from the app component is rejected with this message
            // instead of being passed on.
            return (i_2) d_2.b(appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RxErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // The same null check applies to the error handler taken from the app component.
            return (RxErrorHandler) d_2.b(appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
