package app.home;

import com.android.photo.magic.app.home.HomeModel;

/**
 * Supplies the HomeApi by asking the module to expose a HomeModel taken from homeModelProvider.
 */
public final class HomeApiProvider implements dagger.internal.Factory {
  private final HomeModule module;

  private final javax.inject.Provider homeModelProvider;

  public HomeApiProvider(HomeModule module, javax.inject.Provider homeModelProvider) {
    this.module = module;
    this.homeModelProvider = homeModelProvider;
  }

  public static HomeApiProvider create(HomeModule module, javax.inject.Provider homeModelProvider) {
    return new HomeApiProvider(module, homeModelProvider);
  }

  public static HomeApi provideInstance(HomeModule module, javax.inject.Provider homeModelProvider) {
    // A model is taken from homeModelProvider on each call, then passed through the module.
    return provideHomeApiInstance(module, (HomeModel) homeModelProvider.get());
  }

  public static HomeApi provideHomeApiInstance(HomeModule module, HomeModel model) {
    return dagger.internal.Preconditions.checkNotNull(module.provideHomeApi(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeApi get() {
    return provideInstance(module, homeModelProvider);
  }
}
