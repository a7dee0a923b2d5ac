package app.home;

import com.android.photo.magic.app.home.HomeModel;

/**
 * Supplies the HomeApi by asking the module to expose a HomeModel taken from homeModelProvider.
 */
public final class HomeApiProvider implements ag.b_2 {
  private final HomeModule module;

  private final qi.a_2 homeModelProvider;

  public HomeApiProvider(HomeModule module, qi.a_2 homeModelProvider) {
    this.module = module;
    this.homeModelProvider = homeModelProvider;
  }

  public static HomeApiProvider create(HomeModule module, qi.a_2 homeModelProvider) {
    return new HomeApiProvider(module, homeModelProvider);
  }

  public static HomeApi provideInstance(HomeModule module, qi.a_2 homeModelProvider) {
    // A model is taken from homeModelProvider on each call, then passed through the module.
    return provideHomeApiInstance(module, (HomeModel) homeModelProvider.get());
  }

  public static HomeApi provideHomeApiInstance(HomeModule module, HomeModel model) {
    return (HomeApi) ag.d_2.b(module.provideHomeApi(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HomeApi get() {
    return provideInstance(module, homeModelProvider);
  }
}
