package renrozo.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.lorvivia.retry.RenroZoModel;

import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Builds a new RenroZoModel on every get(), and nothing here caches it.
 */
public final class RenroZoModelFactory implements Factory<RenroZoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RenroZoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RenroZoModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static RenroZoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RenroZoModelFactory(repositoryManagerProvider);
  }

  public static RenroZoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository is taken from its provider each time a model is built, not when the factory
    // is created.
    return new RenroZoModel(repositoryManagerProvider.get());
  }
}
