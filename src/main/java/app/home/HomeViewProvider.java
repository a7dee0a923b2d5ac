package app.home;

/**
 * Returns the view the HomeModule was built with. Every get() yields that same object.
 */
public final class HomeViewProvider implements dagger.internal.Factory {
  private final HomeModule module;

  public HomeViewProvider(HomeModule module) {
    this.module = module;
  }

  public static HomeViewProvider create(HomeModule module) {
    return new HomeViewProvider(module);
  }

  public static HomeView provideInstance(HomeModule module) {
    return provideHomeViewInstance(module);
  }

  public static HomeView provideHomeViewInstance(HomeModule module) {
    return dagger.internal.Preconditions.checkNotNull(module.provideHomeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeView get() {
    return provideInstance(module);
  }
}
