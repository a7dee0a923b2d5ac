package com.android.photo.magic.app.select.clip;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import n7.LocalPhotoClipInjector;
import n7.LocalPhotoClipModelFactory;
import n7.LocalPhotoClipModule;
import n7.LocalPhotoClipModule_ProvideModelFactory;
import n7.LocalPhotoClipModule_ProvideViewFactory;
import n7.LocalPhotoClipPresenterFactory;

/**
 * Wires the clip screen: the repository and error handler come from AppComponent, while the model,
 * view and presenter come from LocalPhotoClipModule. Each instance serves one activity.
 */
public final class ClipActivityComponent implements LocalPhotoClipInjector {
    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider clipServiceSingleton;

    private Provider modelProvider;

    private Provider viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private Provider presenterSingleton;

    private ClipActivityComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Providers are created in dependency order, since each one takes the providers built before
     * it.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        // DoubleCheck.provider builds the value on the first get() and returns that same instance
        // afterwards, for the life of this component.
        this.clipServiceSingleton =
                DoubleCheck.provider(LocalPhotoClipModelFactory.create(repositoryManagerProvider));
        this.modelProvider =
                DoubleCheck.provider(
                        LocalPhotoClipModule_ProvideModelFactory.create(
                                builder.clipModule, clipServiceSingleton));
        this.viewProvider =
                DoubleCheck.provider(
                        LocalPhotoClipModule_ProvideViewFactory.create(builder.clipModule));
        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);
        this.presenterSingleton =
                DoubleCheck.provider(LocalPhotoClipPresenterFactory.create(modelProvider, viewProvider, errorHandlerProvider));
    }

    private LocalPhotoClipNewActivity injectPresenter(LocalPhotoClipNewActivity instance) {
        // The activity receives the component's single presenter, built together with its model
        // and view.
        BaseActivity_MembersInjector.injectMPresenter(instance, (LocalPhotoClipPresenter) presenterSingleton.get());
        return instance;
    }

    @Override
    public void inject(LocalPhotoClipNewActivity activity) {
        injectPresenter(activity);
    }

    public static final class Builder {
        private LocalPhotoClipModule clipModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both the module and the AppComponent are required. The setters reject null, and build()
         * rejects a value that was never set.
         */
        public LocalPhotoClipInjector build() {
            if (clipModule == null) {
                throw new IllegalStateException(
                        LocalPhotoClipModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new ClipActivityComponent(this);
        }

        public Builder setClipModule(LocalPhotoClipModule clipModule) {
            this.clipModule = Preconditions.checkNotNull(clipModule);
            return this;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads from AppComponent on every call and fails instead of passing on a null.
         */
        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
