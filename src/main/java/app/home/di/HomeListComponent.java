package app.home.di;

import com.android.photo.magic.app.home.list.HomeListPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the home list screen. It gives one presenter per component, built from a repository, the
 * view and the app-wide error handler.
 */
public final class HomeListComponent implements FragmentInjector {

    private Provider modelProvider;

    private Provider repositoryProvider;

    private Provider viewProvider;

    private ErrorHandlerProvider errorHandlerProvider;

    private Provider presenterProvider;

    private AppScopeProvider appScopeProvider;

    private HomeListComponent(Builder builder) {

        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Exposes the app component's repository manager as a Provider. A null from the component
     * fails here, not later inside the model.
     */
    private static class AppScopeProvider implements Provider {
        private final AppComponent appComponent;
        AppScopeProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return  Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same pattern for the app-wide RxErrorHandler. It is not wrapped in DoubleCheck, so each
     * get() asks the component again.
     */
    private static class ErrorHandlerProvider implements Provider {
        private final AppComponent appComponent;
        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return  Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Order matters because each provider must exist before the factory that takes it is created.
     * The model comes before the repository, and repository, view and error handler come before
     * the presenter.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        this.appScopeProvider = new AppScopeProvider(builder.appComponent);
        // DoubleCheck makes these scoped: the first get() builds the instance, and later calls on
        // this component return the same one.
        this.modelProvider =
            DoubleCheck.provider(HomeListModelFactory.create(appScopeProvider));

        this.repositoryProvider =
            DoubleCheck.provider(
                    HomeListRepositoryFactory.create(
                        builder.homeListModule,
                        modelProvider));

        this.viewProvider =
            DoubleCheck.provider(HomeListViewFactory.create(builder.homeListModule));

        this.errorHandlerProvider = new ErrorHandlerProvider(builder.appComponent);

        this.presenterProvider =
            DoubleCheck.provider(
                    HomeListPresenterFactory.create(
                        repositoryProvider,
                        viewProvider,
                        errorHandlerProvider)
            );
    }

    /**
     * Repeated inject calls on one component hand out the same presenter, because
     * presenterProvider is double-checked.
     */
    private HomeListFragment injectFragment(HomeListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, (HomeListPresenter) presenterProvider.get());
        return instance;
    }

    @Override
    public void inject(HomeListFragment fragment) {
        injectFragment(fragment);
    }

    public static final class Builder {
        private HomeListModule homeListModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Both setters must have been called, so a missing module fails here rather than at
         * injection.
         */
        public FragmentInjector build() {
            if (homeListModule == null) {
                throw new IllegalStateException(HomeListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new HomeListComponent(this);
        }

        public Builder homeListModule(HomeListModule homeListModule) {
            this.homeListModule = Preconditions.checkNotNull(homeListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
