package app.dance.di;

import com.android.photo.magic.app.dance.free.fragment.FreeDanceHomePresenter;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerFreeDanceHomeComponent implements FreeDanceHomeComponent {
    private qi.a_2<FreeDanceHomeModel2> apiService;

    private qi.a_2<FreeDanceHomeModel2> modelProvider;

    private qi.a_2<FreeDanceHomeView> viewProvider;

    private ApiServiceProvider apiServiceProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    private qi.a_2<FreeDanceHomePresenter> presenterProvider;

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
                ag.a_2.b(
                        FreeDanceHomeModelProvider.create(apiServiceProvider));
        this.modelProvider =
                ag.a_2.b(
                        ProvideContractFactory.create(builder.module, apiService));
        this.viewProvider =
                ag.a_2.b(ProvideViewFactory.create(builder.module));
        // Built straight from the app component, without the wrapping applied to the model, view
        // and presenter providers.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.presenterProvider =
                ag.a_2.b(
                        FreeDanceHomePresenter_Factory.create(
                                modelProvider, viewProvider, rxErrorHandlerProvider));
    }

    /**
     * Pulls a presenter from presenterProvider on each injection.
     */
    private FreeDanceHomeFragment injectFragment(FreeDanceHomeFragment instance) {
        ce.c_2.a(instance, presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(FreeDanceHomeFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        private FreeDanceHomeModule module;

        private je.a_2 appComponent;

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
                        je.a_2.class.getCanonicalName() + " must be set");
            }
            return new DaggerFreeDanceHomeComponent(this);
        }

        public Builder module(FreeDanceHomeModule module) {
            this.module = ag.d_2.a(module);
            return this;
        }

        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = ag.d_2.a(appComponent);
            return this;
        }
    }

    // Supplies the repository manager held by the app component.
    private static class ApiServiceProvider implements qi.a_2<i_2> {
        private final je.a_2 appComponent;

        ApiServiceProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Reads the app component on every call, not at construction.
         */
        @Override
        public i_2 get() {
            return ag.d_2.b(
                    appComponent.h(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }

    // Supplies the error handler held by the app component.
    private static class RxErrorHandlerProvider implements qi.a_2<RxErrorHandler> {
        private final je.a_2 appComponent;

        RxErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return ag.d_2.b(
                    appComponent.d(),
                    "Cannot return null from a non-@Nullable component method");
        }
    }
}
