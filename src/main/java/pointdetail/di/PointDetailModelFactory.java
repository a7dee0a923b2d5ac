package pointdetail.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.point.detail.PointDetailModel;

import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Builds a new PointDetailModel on every get(), and nothing here caches it.
 */
public final class PointDetailModelFactory implements Factory<PointDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PointDetailModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PointDetailModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static PointDetailModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PointDetailModelFactory(repositoryManagerProvider);
  }

  public static PointDetailModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository is taken from its provider each time a model is built, not when the factory
    // is created.
    return new PointDetailModel(repositoryManagerProvider.get());
  }
}
