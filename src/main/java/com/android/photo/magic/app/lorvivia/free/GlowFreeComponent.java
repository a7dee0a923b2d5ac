package com.android.photo.magic.app.lorvivia.free;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.lorvivia.free.GlowFreeActivityInjector;
import app.lorvivia.free.GlowFreeModel_Factory;
import app.lorvivia.free.GlowFreeModule;
import app.lorvivia.free.GlowFreeModule_ProvideModelFactory;
import app.lorvivia.free.GlowFreeModule_ProvideViewFactory;
import app.lorvivia.free.GlowFreePresenter_Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires GlowFreeActivity to its presenter. Model, view and presenter are each cached, so every
 * activity injected by one instance shares them.
 */
public final class GlowFreeComponent implements GlowFreeActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider glowFreeModelProvider;
    private Provider provideModelProvider;
    private Provider provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider glowFreePresenterProvider;

    public static GlowFreeComponent.Builder builder() {
        return new Builder();
    }

    // Builds the provider chain: model -> module model/view -> presenter.
    private void initialize(Builder builder) {
        // This provider is not cached, so each get() asks the app component again.
        repositoryManagerProvider = new RepositoryManagerProvider(Builder.appComponentOf(builder));
        // Each provider is created before any factory that takes it. Moving a line earlier would
        // hand that factory a field that is still null.
        glowFreeModelProvider = DoubleCheck.provider(GlowFreeModel_Factory.create(repositoryManagerProvider));
        provideModelProvider = DoubleCheck.provider(GlowFreeModule_ProvideModelFactory.create(Builder.moduleOf(builder), glowFreeModelProvider));
        provideViewProvider = DoubleCheck.provider(GlowFreeModule_ProvideViewFactory.create(Builder.moduleOf(builder)));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(Builder.appComponentOf(builder));
        glowFreePresenterProvider = DoubleCheck.provider(GlowFreePresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    private GlowFreeActivity injectGlowFreeActivity(GlowFreeActivity activity) {
        // The presenter provider is cached, so this returns the same presenter each time inject
        // runs on this component.
        BaseActivity_MembersInjector.injectMPresenter(activity, (GlowFreePresenter) glowFreePresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(GlowFreeActivity activity) {
        injectGlowFreeActivity(activity);
    }

    private GlowFreeComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private GlowFreeModule module;
        private AppComponent appComponent;

        static AppComponent appComponentOf(Builder builder) {
            return builder.appComponent;
        }

        static GlowFreeModule moduleOf(Builder builder) {
            return builder.module;
        }

        public GlowFreeComponent.Builder glowFreeModule(GlowFreeModule module) {
            // A null argument fails here with NullPointerException, so in build() null only means
            // the setter was never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public GlowFreeComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first missing dependency; module is checked
         * before appComponent.
         */
        public GlowFreeActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(GlowFreeModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new GlowFreeComponent(this);
        }

        /**
         * Private, so a builder can only come from builder().
         */
        private Builder() {}
    }

    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager fails here with NullPointerException instead of reaching
            // the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // A null error handler fails here rather than reaching the presenter.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
