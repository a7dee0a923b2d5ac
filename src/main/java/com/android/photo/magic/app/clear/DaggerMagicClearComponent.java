package com.android.photo.magic.app.clear;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.clear.ClearActivityInjector;
import app.clear.ClearModel_Factory;
import app.clear.ClearModule;
import app.clear.ClearModule_ProvideDataSourceFactory;
import app.clear.ClearModule_ProvideViewFactory;
import app.clear.ClearPresenter_Factory;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds the clear screen's object graph. Within one component, DoubleCheck makes the model, data
 * source, view and presenter single instances.
 */
public final class DaggerMagicClearComponent implements ClearActivityInjector {
    private Provider modelProvider;

    private Provider presenterDependencyProvider;

    private Provider viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private Provider presenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private DaggerMagicClearComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created after the ones they take: repository manager, then model, then data
     * source, then view and error handler, then presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Not wrapped in DoubleCheck, so each get() asks the app component again.
        this.repositoryManagerProvider =
                new RepositoryManagerProvider(builder.appComponent);
        this.modelProvider =
                DoubleCheck.provider(ClearModel_Factory.create(repositoryManagerProvider));
        this.presenterDependencyProvider =
                DoubleCheck.provider(ClearModule_ProvideDataSourceFactory.create(builder.module, modelProvider));
        this.viewProvider = DoubleCheck.provider(ClearModule_ProvideViewFactory.create(builder.module));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                DoubleCheck.provider(ClearPresenter_Factory.create(presenterDependencyProvider, viewProvider, errorHandlerProvider));
    }

    @Override
    public void inject(MagicClearActivity MagicClearActivity) {
        injectActivity(MagicClearActivity);
    }

    /**
     * Only the presenter is injected. The cast requires ClearPresenter_Factory to produce a
     * MagicClearPresenter.
     */
    private MagicClearActivity injectActivity(MagicClearActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, (MagicClearPresenter) this.presenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ClearModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder clearModule(ClearModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both parts are required. The setters reject null through checkNotNull, and build rejects
         * a part that was never set.
         */
        public ClearActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(ClearModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMagicClearComponent(this);
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the app component fails here when get() is called, not at build time.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
