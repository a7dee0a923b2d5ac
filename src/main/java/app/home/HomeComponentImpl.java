package app.home;

import com.android.photo.magic.app.home.HomePresenter;

import le.i_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires the home screen's model, API, view and presenter. It uses the HomeModule and app component
 * passed to the Builder.
 */
public final class HomeComponentImpl implements HomeComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private qi.a_2 homeModelProvider;

  private qi.a_2 homeApiProvider;

  private qi.a_2 homeViewProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private qi.a_2 homePresenterProvider;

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

    ce.c_2.a(instance, (HomePresenter) homePresenterProvider.get());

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
    this.homeModelProvider = ag.a_2.b(HomeModelProvider.create(repositoryManagerProvider));
    // The API is backed by the home model, because HomeModule.provideHomeApi returns the model
    // itself.
    this.homeApiProvider = ag.a_2.b(HomeApiProvider.create(builder.homeModule, homeModelProvider));
    this.homeViewProvider = ag.a_2.b(HomeViewProvider.create(builder.homeModule));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.homePresenterProvider = ag.a_2.b(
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

    private je.a_2 appComponent;

    private Builder() {}

    public Builder baseAppComponent(je.a_2 appComponent) {
      this.appComponent = (je.a_2) ag.d_2.a(appComponent);
      return this;
    }

    public Builder homeModule(HomeModule homeModule) {
      this.homeModule = (HomeModule) ag.d_2.a(homeModule);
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
                  je.a_2.class.getCanonicalName() + " must be set");
      }
      return new HomeComponentImpl(this);
    }
  }

  /**
   * Reads the repository manager from the app component on every get() call.
   */
  private static class RepositoryManagerProvider implements qi.a_2 {
    private final je.a_2 appComponent;

    RepositoryManagerProvider(je.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i_2 get() {
      return (i_2) ag.d_2.b(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads the RxErrorHandler from the app component on every get() call.
   */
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
