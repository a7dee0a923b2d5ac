package com.android.photo.magic.app.videocrop;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import videocrop.di.VideoCropApiFactory;
import videocrop.di.VideoCropInjector;
import videocrop.di.VideoCropModelFactory;
import videocrop.di.VideoCropModule;
import videocrop.di.VideoCropPresenterFactory;
import videocrop.di.VideoCropViewFactory;

/**
 * Wires the crop screen. Model, api, view and presenter providers are built once per component,
 * and inject hands the presenter to a VideoCropActivity.
 */
public final class DaggerVideoCropComponent implements VideoCropInjector {
    private javax.inject.Provider modelProvider;

    private javax.inject.Provider apiProvider;

    private javax.inject.Provider viewProvider;

    private DaggerVideoCropComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private RepositoryManagerProvider repositoryManagerProvider;

    private javax.inject.Provider presenterProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    /**
     * Order matters, since each provider must exist before the one that takes it. The model needs
     * only the repository manager and the api needs the module plus the model. The presenter comes
     * last and needs api, view and error handler.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(VideoCropModelFactory.create(repositoryManagerProvider));
        this.apiProvider =
                dagger.internal.DoubleCheck.provider(
                        VideoCropApiFactory.create(builder.videoCropModule, this.modelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(VideoCropViewFactory.create(builder.videoCropModule));
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        VideoCropPresenterFactory.create(
                                this.apiProvider, this.viewProvider, this.errorHandlerProvider));
    }

    /**
     * The provider result is cast to VideoCropPresenter before being handed to the activity.
     */
    private VideoCropActivity injectActivity(VideoCropActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, (VideoCropPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(VideoCropActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private VideoCropModule videoCropModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder videoCropModule(VideoCropModule videoCropModule) {
            this.videoCropModule = dagger.internal.Preconditions.checkNotNull(videoCropModule);
            return this;
        }

        /**
         * Both the module and the app component are required. build throws IllegalStateException
         * naming the missing one, and the module is checked first.
         */
        public VideoCropInjector build() {
            if (videoCropModule == null) {
                throw new IllegalStateException(VideoCropModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerVideoCropComponent(this);
        }

        private Builder() {
        }
    }

    /**
     * Reads its value from the app component on every get(). The message passed with it states
     * that this component method must not return null.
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
