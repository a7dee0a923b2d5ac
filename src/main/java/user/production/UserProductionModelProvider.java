package user.production;

import com.android.photo.magic.app.user.production.UserProductionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Creates a fresh UserProductionModel on each get(), with no scoping or caching.
 */
public final class UserProductionModelProvider implements Factory<UserProductionModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public UserProductionModelProvider(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static UserProductionModelProvider create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new UserProductionModelProvider(repositoryManagerProvider);
  }

  public static UserProductionModel provideModel(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository manager is fetched from its provider on each call and is not kept in a field.
    return new UserProductionModel(repositoryManagerProvider.get());
  }

  @Override
  public UserProductionModel get() {
    return provideModel(repositoryManagerProvider);
  }
}
