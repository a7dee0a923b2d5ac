package com.android.photo.magic.app.videocrop;

import le.i_2;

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
    private qi.a_2 modelProvider;

    private qi.a_2 apiProvider;

    private qi.a_2 viewProvider;

    private DaggerVideoCropComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private RepositoryManagerProvider repositoryManagerProvider;

    private qi.a_2 presenterProvider;

    private RxErrorHandlerProvider errorHandlerProvider;

    /**
     * Order matters, since each provider must exist before the one that takes it. The model needs
     * only the repository manager and the api needs the module plus the model. The presenter comes
     * last and needs api, view and error handler.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.modelProvider =
                ag.a_2.b(VideoCropModelFactory.create(repositoryManagerProvider));
        this.apiProvider =
                ag.a_2.b(
                        VideoCropApiFactory.create(builder.videoCropModule, this.modelProvider));
        this.viewProvider = ag.a_2.b(VideoCropViewFactory.create(builder.videoCropModule));
        this.errorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                ag.a_2.b(
                        VideoCropPresenterFactory.create(
                                this.apiProvider, this.viewProvider, this.errorHandlerProvider));
    }

    /**
     * The provider result is cast to VideoCropPresenter before being handed to the activity.
     */
    private VideoCropActivity injectActivity(VideoCropActivity instance) {
        com.jess.arms.base.a_2.a(instance, (VideoCropPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(VideoCropActivity activity) {
        injectActivity(activity);
    }

    public static final class Builder {
        private VideoCropModule videoCropModule;

        private je.a_2 appComponent;

        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = (je.a_2) ag.d_2.a(appComponent);
            return this;
        }

        public Builder videoCropModule(VideoCropModule videoCropModule) {
            this.videoCropModule = (VideoCropModule) ag.d_2.a(videoCropModule);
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
                throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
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
    private static class RepositoryManagerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RepositoryManagerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public i_2 get() {
            return (i_2) ag.d_2.b(
                    appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        RxErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return (RxErrorHandler) ag.d_2.b(
                    appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
