package com.android.photo.magic.app.select.select;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import app.select.di.LocalPhotoSelectActivityInjector;
import app.select.di.LocalPhotoSelectModelFactory;
import app.select.di.LocalPhotoSelectModule;
import app.select.di.LocalPhotoSelectPresenterFactory;
import app.select.di.ProvideApiFactory;
import app.select.di.ProvideViewFactory;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Hand-wired injector for LocalPhotoNewSelectActivity. Model, api, view and presenter providers
 * are wrapped in DoubleCheck, so one component hands out a single instance of each.
 */
public final class LocalPhotoSelectComponent implements LocalPhotoSelectActivityInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider modelProvider;
    private Provider apiProvider;
    private Provider viewProvider;
    private ErrorHandlerProvider errorHandlerProvider;
    private Provider presenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each provider is built from earlier ones: model before api, and api,
     * view and error handler before presenter.
     */
    private void initialize(Builder builder) {
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        modelProvider = DoubleCheck.provider(LocalPhotoSelectModelFactory.create(repositoryManagerProvider));
        apiProvider = DoubleCheck.provider(ProvideApiFactory.create(builder.module, modelProvider));
        viewProvider = DoubleCheck.provider(ProvideViewFactory.create(builder.module));
        // Not wrapped in DoubleCheck, so every get() asks the AppComponent again.
        errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        presenterProvider = DoubleCheck.provider(LocalPhotoSelectPresenterFactory.create(apiProvider, viewProvider, errorHandlerProvider));
    }

    /**
     * Returns the same activity it was given.
     */
    private LocalPhotoNewSelectActivity injectLocalPhotoNewSelectActivity(LocalPhotoNewSelectActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, (LocalPhotoSelectPresenter) presenterProvider.get());
        return activity;
    }

    @Override
    public void inject(LocalPhotoNewSelectActivity activity) {
        injectLocalPhotoNewSelectActivity(activity);
    }

    private LocalPhotoSelectComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private LocalPhotoSelectModule module;
        private AppComponent appComponent;

        public Builder initialize(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both parts are required. The setters already reject null, so these checks only catch a
         * setter that was never called.
         */
        public LocalPhotoSelectActivityInjector build() {
            if (module == null) {
                throw new IllegalStateException(LocalPhotoSelectModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new LocalPhotoSelectComponent(this);
        }

        public Builder module(LocalPhotoSelectModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Private so a Builder can only come from builder().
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
            // Fails right here with this message if the AppComponent returns null, instead of
            // passing null on to the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider {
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
