package app.clear;

import dagger.internal.Factory;

import com.android.photo.magic.app.clear.MagicClearModel;

import javax.inject.Provider;

import com.jess.arms.integration.RepositoryManager;

/**
 * Builds MagicClearModel from the RepositoryManager provider.
 */
public final class ClearModel_Factory implements Factory<MagicClearModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public ClearModel_Factory(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MagicClearModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static ClearModel_Factory create(Provider<RepositoryManager> repositoryManagerProvider) {
    return new ClearModel_Factory(repositoryManagerProvider);
  }

  /**
   * The RepositoryManager is fetched and a new MagicClearModel built on every call, so any sharing
   * must come from whatever wraps this factory.
   */
  public static MagicClearModel newInstance(Provider<RepositoryManager> repositoryManagerProvider) {
    return new MagicClearModel(repositoryManagerProvider.get());
  }
}
