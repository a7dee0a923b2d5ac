package app.collect;

import com.android.photo.magic.app.collect.CollectListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires model, data source, view and presenter for CollectListFragment from an app component and a
 * CollectListModule.
 */
public final class CollectListComponent2 implements CollectListComponent {
    private AppModelProvider model;
    private javax.inject.Provider modelProvider;
    private javax.inject.Provider dataSourceProvider;
    private ErrorHandlerProvider errorHandler;
    private javax.inject.Provider viewProvider;
    private javax.inject.Provider presenterProvider;

    public static final class Builder {
        private CollectListModule module;
        private com.jess.arms.di.component.AppComponent appComponent;

        static com.jess.arms.di.component.AppComponent getAppComponent(Builder builder) {
            return builder.appComponent;
        }

        static CollectListModule getModule(Builder builder) {
            return builder.module;
        }

        /**
         * Both inputs are required; the module is checked first, so its message appears when both
         * are missing.
         */
        public CollectListComponent build() {
            if (this.module == null) {
                throw new IllegalStateException(CollectListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new CollectListComponent2(this);
            } else {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(CollectListModule collectListModule) {
            this.module = dagger.internal.Preconditions.checkNotNull(collectListModule);
            return this;
        }

        private Builder() {
        }
    }

    private static class AppModelProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppModelProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.IRepositoryManager get() {
            // Asks the app component for the repository manager on every call.
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements javax.inject.Provider {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Asks the app component for the error handler on every call.
            return dagger.internal.Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Order matters: each provider is built from those above it. Model feeds data source, and
        // data source plus view feed the presenter.
        this.modelProvider = dagger.internal.DoubleCheck.provider(CollectListModelFactory.create(this.model = new AppModelProvider(Builder.getAppComponent(builder))));
        this.dataSourceProvider = dagger.internal.DoubleCheck.provider(CollectDataSourceFactory.create(Builder.getModule(builder), this.modelProvider));
        this.viewProvider = dagger.internal.DoubleCheck.provider(CollectListViewFactory.create(Builder.getModule(builder)));
        // Not wrapped like the other providers; it queries the app component whenever the
        // presenter factory asks.
        this.errorHandler = new ErrorHandlerProvider(Builder.getAppComponent(builder));
        this.presenterProvider = dagger.internal.DoubleCheck.provider(CollectListPresenterFactory.create(this.dataSourceProvider, this.viewProvider, this.errorHandler));
    }

    private CollectListFragment injectFragment(CollectListFragment collectListFragment) {
        // Each inject hands the fragment a presenter from presenterProvider.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(collectListFragment, (CollectListPresenter) this.presenterProvider.get());
        return collectListFragment;
    }

    @Override
    public void inject(CollectListFragment collectListFragment) {
        injectFragment(collectListFragment);
    }

    /**
     * Reached only through Builder.build, which has already checked both inputs.
     */
    private CollectListComponent2(Builder builder) {
        initialize(builder);
    }
}
