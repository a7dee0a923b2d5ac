package alrevia;

import com.android.photo.magic.app.lorvivia.retry.list.AlreViaModel;
import com.android.photo.magic.app.lorvivia.retry.list.AlreViaPresenter;

import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import com.jess.arms.integration.IRepositoryManager;

/**
 * One component is built per fragment. Each DoubleCheck-wrapped provider hands out a single
 * instance for the life of this component, so the model, repository, view and presenter are shared
 * only within it.
 */
public final class DaggerAlreViaComponent implements AlreViaComponent {
    private RepositoryManagerProvider repositoryManagerProvider;
    private Provider<AlreViaModel> alreViaModelProvider;
    private Provider<AlreViaRepository> provideDataSourceProvider;
    private Provider<AlreViaView> provideViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<AlreViaPresenter> alreViaPresenterProvider;

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each provider is made from fields assigned above it, so moving a line would
     * pass a null field to create(). The model feeds the data source, which, with the view and
     * error handler, feeds the presenter.
     */
    private void initialize(Builder builder) {
        // Not cached: every get() asks the app component again. The same holds for the error
        // handler below.
        repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        alreViaModelProvider = DoubleCheck.provider(AlreViaModelProvider.create(repositoryManagerProvider));
        provideDataSourceProvider = DoubleCheck.provider(AlreViaDataSourceProvider.create(builder.alreViaModule, alreViaModelProvider));
        provideViewProvider = DoubleCheck.provider(AlreViaViewProvider.create(builder.alreViaModule));
        rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        alreViaPresenterProvider = DoubleCheck.provider(AlreViaPresenterProvider.create(provideDataSourceProvider, provideViewProvider, rxErrorHandlerProvider));
    }

    private AlreViaFragment injectAlreViaFragment(AlreViaFragment fragment) {
        // The presenter is created on this first get(), which in turn creates the model,
        // repository and view.
        BaseFragment_MembersInjector.injectMPresenter(fragment, alreViaPresenterProvider.get());
        return fragment;
    }

    @Override
    public void inject(AlreViaFragment fragment) {
        injectAlreViaFragment(fragment);
    }

    private DaggerAlreViaComponent(Builder builder) {
        initialize(builder);
    }

    public static final class Builder {
        private AlreViaModule alreViaModule;
        private AppComponent appComponent;

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * Both parts are required. The setters already reject null, so a missing one fails here
         * with an IllegalStateException naming its type.
         */
        public AlreViaComponent build() {
            if (alreViaModule == null) {
                throw new IllegalStateException(AlreViaModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerAlreViaComponent(this);
        }

        public Builder alreViaModule(AlreViaModule alreViaModule) {
            this.alreViaModule = Preconditions.checkNotNull(alreViaModule);
            return this;
        }

        private Builder() {}
    }

    /** Supplies the repository manager exposed by the app component. */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            // A null from the app component throws NullPointerException when get() is called, not
            // when build() runs.
            return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /** Supplies the error handler exposed by the app component. */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
