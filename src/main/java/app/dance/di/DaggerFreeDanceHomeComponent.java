package app.dance.di;

import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomePresenter;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFreeDanceHomeComponent implements FreeDanceHomeComponent {
    private javax.inject.Provider<FreeDanceHomeModel2> apiService;

    private javax.inject.Provider<FreeDanceHomeModel2> modelProvider;

    private javax.inject.Provider<FreeDanceHomeView> viewProvider;

    private ApiServiceProvider apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private javax.inject.Provider<FreeDanceHomePresenter> presenterProvider;

    /**
     * Only reached through Builder.build(), so module and app component are always set when
     * initialize runs.
     */
    private DaggerFreeDanceHomeComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each create() receives the current value of a field, so every provider must
     * be assigned before the one that takes it, or null is captured.
     */
    private void initialize(final Builder builder) {
        this.apiServiceProvider = new ApiServiceProvider(builder.appComponent);
        this.apiService =
                dagger.internal.DoubleCheck.provider(
                        FreeDanceHomeModelProvider.create(apiServiceProvider));
        this.modelProvider =
                dagger.internal.DoubleCheck.provider(
                        ProvideContractFactory.create(builder.module, apiService));
        this.viewProvider =
                dagger.internal.DoubleCheck.provider(ProvideViewFactory.create(builder.module));
        // Built straight from the app component, without the wrapping applied to the model, view
        // and presenter providers.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                dagger.internal.DoubleCheck.provider(
                        FreeDanceHomePresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    /**
     * Pulls a presenter from presenterProvider on each injection.
     */
    private FreeDanceHomeFragment injectFragment(FreeDanceHomeFragment instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(FreeDanceHomeFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        private FreeDanceHomeModule module;

        private com.jess.arms.di.component.AppComponent appComponent;

        private Builder() {}

        /**
         * Both module and appComponent must be set, and the exception names the type that is
         * missing. Each build() call makes an independent component with its own providers.
         */
        public FreeDanceHomeComponent build() {
            if (module == null) {
                throw new IllegalStateException(
                        FreeDanceHomeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(
                        com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFreeDanceHomeComponent(this);
        }

        public Builder freeDanceHomeModule(FreeDanceHomeModule module) {
            this.module = dagger.internal.Preconditions.checkNotNull(module);
            return this;
        }

        public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    // Supplies the repository manager held by the app component.
    private static class ApiServiceProvider implements javax.inject.Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApiServiceProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads the app component on every call, not at construction.
         */
        @Override
        public IRepositoryManager get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.repositoryManager(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Supplies the error handler held by the app component.
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return dagger.internal.Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
