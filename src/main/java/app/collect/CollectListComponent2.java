package app.collect;

import com.android.photo.magic.app.collect.CollectListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires model, data source, view and presenter for CollectListFragment from an app component and a
 * CollectListModule.
 */
public final class CollectListComponent2 implements CollectListComponent {
    private AppModelProvider model;
    private qi.a_2 modelProvider;
    private qi.a_2 dataSourceProvider;
    private ErrorHandlerProvider errorHandler;
    private qi.a_2 viewProvider;
    private qi.a_2 presenterProvider;

    public static final class Builder {
        private CollectListModule module;
        private je.a_2 appComponent;

        static je.a_2 getAppComponent(Builder builder) {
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
                throw new IllegalStateException(je.a_2.class.getCanonicalName() + " must be set");
            }
        }

        public Builder appComponent(je.a_2 appComponent) {
            this.appComponent = (je.a_2) ag.d_2.a(appComponent);
            return this;
        }

        public Builder module(CollectListModule collectListModule) {
            this.module = (CollectListModule) ag.d_2.a(collectListModule);
            return this;
        }

        private Builder() {
        }
    }

    private static class AppModelProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        AppModelProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public le.i_2 get() {
            // Asks the app component for the repository manager on every call.
            return (le.i_2) ag.d_2.b(this.appComponent.h(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ErrorHandlerProvider implements qi.a_2 {
        private final je.a_2 appComponent;

        ErrorHandlerProvider(je.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            // Asks the app component for the error handler on every call.
            return (RxErrorHandler) ag.d_2.b(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Order matters: each provider is built from those above it. Model feeds data source, and
        // data source plus view feed the presenter.
        this.modelProvider = ag.a_2.b(CollectListModelFactory.create(this.model = new AppModelProvider(Builder.getAppComponent(builder))));
        this.dataSourceProvider = ag.a_2.b(CollectDataSourceFactory.create(Builder.getModule(builder), this.modelProvider));
        this.viewProvider = ag.a_2.b(CollectListViewFactory.create(Builder.getModule(builder)));
        // Not wrapped like the other providers; it queries the app component whenever the
        // presenter factory asks.
        this.errorHandler = new ErrorHandlerProvider(Builder.getAppComponent(builder));
        this.presenterProvider = ag.a_2.b(CollectListPresenterFactory.create(this.dataSourceProvider, this.viewProvider, this.errorHandler));
    }

    private CollectListFragment injectFragment(CollectListFragment collectListFragment) {
        // Each inject hands the fragment a presenter from presenterProvider.
        ce.c_2.a(collectListFragment, (CollectListPresenter) this.presenterProvider.get());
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
