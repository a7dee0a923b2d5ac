package app.dance.detail;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.android.photo.magic.app.resource.list.ResourceListPresenter;
import com.jess.arms.di.component.AppComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires a ResourceListFragment to its ResourceListPresenter. Obtain it only through builder(),
 * which requires both a ResourceListModule and an AppComponent before build() succeeds.
 */
public final class DaggerResourceListComponent implements ResourceListComponent {
    private ErrorHandlerProvider errorHandlerProvider;

    private Provider modelProvider;

    private Provider presenterProvider;

    private RepositoryManagerProvider repositoryManagerProvider;

    private Provider viewProvider;

    private Provider dataSourceProvider;

    private DaggerResourceListComponent(DaggerResourceListComponentBuilder daggerResourceListComponentBuilder) {
        initialize(daggerResourceListComponentBuilder);
    }

    private ResourceListFragment injectFragment(ResourceListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, (ResourceListPresenter) presenterProvider.get());
        return instance;
    }

    /**
     * Each provider is created after the providers it wraps, so this order must hold. DoubleCheck
     * keeps one model, data source, view and presenter per component, so every inject call hands
     * out the same presenter.
     */
    private void initialize(final DaggerResourceListComponentBuilder daggerResourceListComponentBuilder) {
        // This provider does not cache. Each get asks the AppComponent again and rejects a null
        // result.
        this.repositoryManagerProvider = new RepositoryManagerProvider(DaggerResourceListComponentBuilder.getAppComponent(daggerResourceListComponentBuilder));
        this.modelProvider = DoubleCheck.provider(ResourceListModelFactory.create(this.repositoryManagerProvider));
        this.dataSourceProvider = DoubleCheck.provider(ProvideDataSourceFactory.create(DaggerResourceListComponentBuilder.getModule(daggerResourceListComponentBuilder), this.modelProvider));
        this.viewProvider = DoubleCheck.provider(ProvideViewFactory.create(DaggerResourceListComponentBuilder.getModule(daggerResourceListComponentBuilder)));
        this.errorHandlerProvider = new ErrorHandlerProvider(DaggerResourceListComponentBuilder.getAppComponent(daggerResourceListComponentBuilder));
        this.presenterProvider = DoubleCheck.provider(ResourceListPresenterFactory.create(this.dataSourceProvider, this.viewProvider, this.errorHandlerProvider));
    }

    /**
     * Only the presenter is set on the fragment.
     */
    @Override // app.dance.detail.ResourceListComponent
    public void inject(ResourceListFragment fragment) {
        injectFragment(fragment);
    }

    public static DaggerResourceListComponentBuilder builder() {
        return new DaggerResourceListComponentBuilder();
    }

    public static final class DaggerResourceListComponentBuilder {
        private ResourceListModule resourceListModule;
        private AppComponent appComponent;

        private DaggerResourceListComponentBuilder() {
        }

        public DaggerResourceListComponentBuilder resourceListModule(ResourceListModule resourceModule) {
            this.resourceListModule = Preconditions.checkNotNull(resourceModule);
            return this;
        }

        /**
         * The module is checked first, so when both are missing the message names the module.
         */
        public ResourceListComponent build() {
            if (this.resourceListModule == null) {
                throw new IllegalStateException(ResourceListModule.class.getCanonicalName() + " must be set");
            } else if (this.appComponent != null) {
                return new DaggerResourceListComponent(this);
            } else {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
        }

        public DaggerResourceListComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        static ResourceListModule getModule(DaggerResourceListComponentBuilder builder) {
            return builder.resourceListModule;
        }

        static AppComponent getAppComponent(DaggerResourceListComponentBuilder builder) {
            return builder.appComponent;
        }
    }

    /**
     * Adapts AppComponent.repositoryManager() to a Provider. A null return throws
     * NullPointerException with the given message.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Adapts AppComponent.rxErrorHandler() to a Provider and rejects null the same way.
     */
    private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        ErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
