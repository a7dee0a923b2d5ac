package app.home;

import com.android.photo.magic.app.home.HomePresenter;

import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the home screen's model, API, view and presenter. It uses the HomeModule and app component
 * passed to the Builder.
 */
public final class HomeComponentImpl implements HomeComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private javax.inject.Provider homeModelProvider;

  private javax.inject.Provider homeApiProvider;

  private javax.inject.Provider homeViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private javax.inject.Provider homePresenterProvider;

  private HomeComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Hands the fragment a presenter taken from homePresenterProvider, then returns the same
   * fragment.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {

    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, (HomePresenter) homePresenterProvider.get());

    return instance;
  }

  /**
   * Providers are created in dependency order. Each one is built only after every provider it
   * receives, so none is handed a still-null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {
    // This holds only the app component. The repository manager is read from it on each get(), not
    // here.
    this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
    this.homeModelProvider = dagger.internal.DoubleCheck.provider(HomeModelProvider.create(repositoryManagerProvider));
    // The API is backed by the home model, because HomeModule.provideHomeApi returns the model
    // itself.
    this.homeApiProvider = dagger.internal.DoubleCheck.provider(HomeApiProvider.create(builder.homeModule, homeModelProvider));
    this.homeViewProvider = dagger.internal.DoubleCheck.provider(HomeViewProvider.create(builder.homeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.homePresenterProvider = dagger.internal.DoubleCheck.provider(
        HomePresenterProvider.create(homeApiProvider, homeViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(HomeFragment home) {
    injectHomeFragment(home);
  }

  /**
   * Setters return this for chaining. build() needs both homeModule and baseAppComponent.
   */
  public static final class Builder {
    private HomeModule homeModule;

    private com.jess.arms.di.component.AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = dagger.internal.Preconditions.checkNotNull(homeModule);
      return this;
    }

    /**
     * A missing module or app component fails here with IllegalStateException rather than later
     * during injection.
     */
    public HomeComponent build() {
      if (homeModule == null) {
          throw new IllegalStateException(HomeModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
          throw new IllegalStateException(
                  com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      return new HomeComponentImpl(this);
    }
  }

  /**
   * Reads the repository manager from the app component on every get() call.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the RxErrorHandler from the app component on every get() call.
   */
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
