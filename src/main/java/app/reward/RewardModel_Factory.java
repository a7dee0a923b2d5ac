package app.reward;

import dagger.internal.Factory;

import com.android.photo.magic.app.reward.RewardCenterModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds RewardCenterModel from the IRepositoryManager provider.
 */
public final class RewardModel_Factory implements Factory<RewardCenterModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RewardModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RewardCenterModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static RewardModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RewardModel_Factory(repositoryManagerProvider);
  }

  /**
   * The IRepositoryManager is fetched and a new RewardCenterModel built on every call, so any
   * sharing must come from whatever wraps this factory.
   */
  public static RewardCenterModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RewardCenterModel(repositoryManagerProvider.get());
  }
}
