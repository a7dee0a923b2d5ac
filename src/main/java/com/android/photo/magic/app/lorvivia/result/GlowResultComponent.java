package com.android.photo.magic.app.lorvivia.result;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import lorvivia.result.GlowResultModelProvider;
import lorvivia.result.GlowResultModule;
import lorvivia.result.GlowResultModelBindingProvider;
import lorvivia.result.GlowResultViewProvider;
import lorvivia.result.GlowResultPresenterProvider;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires GlowResultActivity to its presenter. Model, view and presenter are each cached, so every
 * activity injected by one instance shares them.
 */
public final class GlowResultComponent implements lorvivia.result.GlowResultComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider glowResultModelProvider;
    private Provider provideModelProvider;
    private Provider provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider glowResultPresenterProvider;

    public static GlowResultComponent.GlowResultBuilder builder() {
        return new GlowResultComponent.GlowResultBuilder();
    }

    // Builds the provider chain: model -> module model/view -> presenter.
    private void initialize(GlowResultBuilder builder) {
        // Not cached, so every get() goes back to the app component.
        repositoryManagerProvider = new RepositoryManagerProvider(GlowResultBuilder.appComponentOf(builder));
        // Providers are built in dependency order. A factory created before its input would
        // receive a null field.
        glowResultModelProvider = DoubleCheck.provider(GlowResultModelProvider.create(repositoryManagerProvider));
        provideModelProvider = DoubleCheck.provider(GlowResultModelBindingProvider.create(GlowResultBuilder.moduleOf(builder), glowResultModelProvider));
        provideViewProvider = DoubleCheck.provider(GlowResultViewProvider.create(GlowResultBuilder.moduleOf(builder)));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(GlowResultBuilder.appComponentOf(builder));
        glowResultPresenterProvider = DoubleCheck.provider(GlowResultPresenterProvider.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    private GlowResultActivity injectGlowResultActivity(GlowResultActivity activity) {
        // The cached provider returns one presenter for all injections through this component.
        BaseActivity_MembersInjector.injectMPresenter(activity, (GlowResultPresenter) glowResultPresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(GlowResultActivity activity) {
        injectGlowResultActivity(activity);
    }

    private GlowResultComponent(GlowResultBuilder builder) {
        initialize(builder);
    }

    public static final class GlowResultBuilder {
        private GlowResultModule module;
        private AppComponent appComponent;

        static AppComponent appComponentOf(GlowResultBuilder builder) {
            return builder.appComponent;
        }

        static GlowResultModule moduleOf(GlowResultBuilder builder) {
            return builder.module;
        }

        public GlowResultComponent.GlowResultBuilder module(GlowResultModule module) {
            // Null is rejected here with NullPointerException, so build() sees null only for a
            // setter never called.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public GlowResultComponent.GlowResultBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Throws IllegalStateException for the first unset dependency, checking module before
         * appComponent.
         */
        public lorvivia.result.GlowResultComponent build() {
            if (module == null) {
                throw new IllegalStateException(GlowResultModule.class.getCanonicalName() + " must be set");
            }

            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }

            return new GlowResultComponent(this);
        }

        /**
         * Private, so a builder can only be obtained through builder().
         */
        private GlowResultBuilder() {}
    }

    private static class RepositoryManagerProvider implements Provider {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null repository manager throws NullPointerException here, before the model is
            // built.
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
            // A null error handler throws NullPointerException here, before it reaches the
            // presenter.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
