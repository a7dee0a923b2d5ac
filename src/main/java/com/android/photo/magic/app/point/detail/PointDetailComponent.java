package com.android.photo.magic.app.point.detail;

import com.jess.arms.base.BaseActivity_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import pointdetail.di.PointDetailApi;
import pointdetail.di.PointDetailApiFactory;
import pointdetail.di.PointDetailInjector;
import pointdetail.di.PointDetailModelFactory;
import pointdetail.di.PointDetailModule;
import pointdetail.di.PointDetailPresenterFactory;
import pointdetail.di.PointDetailView;
import pointdetail.di.PointDetailViewFactory;

/**
 * Wires PointDetailActivity's presenter from a PointDetailModule and the app-wide AppComponent.
 */
public final class PointDetailComponent implements PointDetailInjector {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<PointDetailModel> pointDetailModelProvider;
    private Provider<PointDetailApi> provideModelProvider;
    private Provider<PointDetailView> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<PointDetailPresenter> pointDetailPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each provider is built from ones created above it, so this order must be kept.
     */
    private void initialize(Builder builder) {
        // The repository manager is fetched from appComponent on each get, not captured at this
        // point.
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.pointDetailModelProvider = DoubleCheck.provider(PointDetailModelFactory.create(repositoryManagerProvider));
        this.provideModelProvider = DoubleCheck.provider(PointDetailApiFactory.create(builder.module, pointDetailModelProvider));
        this.provideViewProvider = DoubleCheck.provider(PointDetailViewFactory.create(builder.module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.pointDetailPresenterProvider = DoubleCheck.provider(
                PointDetailPresenterFactory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    private PointDetailActivity injectPointDetailActivity(PointDetailActivity activity) {
        // The presenter is the only member this component sets on the activity.
        BaseActivity_MembersInjector.injectMPresenter(activity, pointDetailPresenterProvider.get());
        return activity;
    }

    @Override
    public void inject(PointDetailActivity activity) {
        injectPointDetailActivity(activity);
    }

    private PointDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private PointDetailModule module;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both module and appComponent must be set before build. A missing one throws
         * IllegalStateException naming it.
         */
        public PointDetailInjector build() {
            if (module == null) {
                throw new IllegalStateException(PointDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new PointDetailComponent(this);
        }

        public Builder module(PointDetailModule module) {
            this.module = Preconditions.checkNotNull((module));
            return this;
        }

        private Builder() {
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from appComponent fails here with a NullPointerException instead of surfacing
            // later inside the model.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Same null check for the RxErrorHandler handed to the presenter.
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
