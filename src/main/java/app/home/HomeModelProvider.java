package app.home;

import com.android.photo.magic.app.home.HomeModel;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Creates a new HomeModel on every get(). It uses whatever repository manager the given provider
 * returns at that moment.
 */
public final class HomeModelProvider implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryManagerProvider;

  public HomeModelProvider(javax.inject.Provider repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static HomeModelProvider create(
      javax.inject.Provider repositoryManagerProvider) {
    return new HomeModelProvider(repositoryManagerProvider);
  }

  public static HomeModel provideInstance(javax.inject.Provider repositoryManagerProvider) {
    return new HomeModel((IRepositoryManager) repositoryManagerProvider.get());
  }

  @Override
  public HomeModel get() {
    return provideInstance(repositoryManagerProvider);
  }
}
