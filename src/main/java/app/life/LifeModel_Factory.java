package app.life;

import dagger.internal.Factory;

import com.android.photo.magic.app.life.LifeProduceModel;

import javax.inject.Provider;

import com.jess.arms.integration.RepositoryManager;

/**
 * Builds LifeProduceModel from the RepositoryManager provider.
 */
public final class LifeModel_Factory implements Factory<LifeProduceModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public LifeModel_Factory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LifeProduceModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static LifeModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new LifeModel_Factory(repositoryManagerProvider);
  }

  /**
   * The RepositoryManager is fetched and a new LifeProduceModel built on every call, so any
   * sharing must come from whatever wraps this factory.
   */
  public static LifeProduceModel newInstance(Provider<RepositoryManager> repositoryManagerProvider) {
    return new LifeProduceModel(repositoryManagerProvider.get());
  }
}
