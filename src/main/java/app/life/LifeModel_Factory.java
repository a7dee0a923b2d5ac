package app.life;

import dagger.internal.Factory;

import com.android.photo.magic.app.life.LifeProduceModel;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds LifeProduceModel from the IRepositoryManager provider.
 */
public final class LifeModel_Factory implements Factory<LifeProduceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LifeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LifeProduceModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static LifeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LifeModel_Factory(repositoryManagerProvider);
  }

  /**
   * The IRepositoryManager is fetched and a new LifeProduceModel built on every call, so any
   * sharing must come from whatever wraps this factory.
   */
  public static LifeProduceModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LifeProduceModel(repositoryManagerProvider.get());
  }
}
