package app.clear;

import dagger.internal.Factory;

import com.android.photo.magic.app.clear.MagicClearModel;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds MagicClearModel from the IRepositoryManager provider.
 */
public final class ClearModel_Factory implements Factory<MagicClearModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClearModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MagicClearModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static ClearModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClearModel_Factory(repositoryManagerProvider);
  }

  /**
   * The IRepositoryManager is fetched and a new MagicClearModel built on every call, so any sharing
   * must come from whatever wraps this factory.
   */
  public static MagicClearModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MagicClearModel(repositoryManagerProvider.get());
  }
}
