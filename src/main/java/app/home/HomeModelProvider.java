package app.home;

import com.android.photo.magic.app.home.HomeModel;

import le.i_2;

/**
 * Creates a new HomeModel on every get(). It uses whatever repository manager the given provider
 * returns at that moment.
 */
public final class HomeModelProvider implements ag.b_2 {
  private final qi.a_2 repositoryManagerProvider;

  public HomeModelProvider(qi.a_2 repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static HomeModelProvider create(
      qi.a_2 repositoryManagerProvider) {
    return new HomeModelProvider(repositoryManagerProvider);
  }

  public static HomeModel provideInstance(qi.a_2 repositoryManagerProvider) {
    return new HomeModel((i_2) repositoryManagerProvider.get());
  }

  @Override
  public HomeModel get() {
    return provideInstance(repositoryManagerProvider);
  }
}
