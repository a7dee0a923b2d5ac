package app.lorvivia.free;

import com.android.photo.magic.app.lorvivia.free.GlowFreeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

public final class GlowFreeModel_Factory implements Factory<GlowFreeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GlowFreeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public GlowFreeModel get() {
    // Builds a new model on every call; wrap this in DoubleCheck if one shared instance is needed.
    return newModel(repositoryManagerProvider);
  }

  public static GlowFreeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GlowFreeModel_Factory(repositoryManagerProvider);
  }

  public static GlowFreeModel newModel(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository manager is taken from its provider at each construction and is not cached
    // here.
    return new GlowFreeModel(repositoryManagerProvider.get());
  }
}
