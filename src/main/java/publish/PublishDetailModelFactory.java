package publish;

import dagger.internal.Factory;

import com.android.photo.magic.app.publish.detail.PublishDetailModel;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Creates a new PublishDetailModel on every get(). It uses whatever the provider returns at that
 * moment.
 */
public final class PublishDetailModelFactory implements Factory {
  private final Provider repositoryManagerProvider;

  public PublishDetailModelFactory(Provider repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PublishDetailModelFactory create(
      Provider repositoryManagerProvider) {
    return new PublishDetailModelFactory(repositoryManagerProvider);
  }

  public static PublishDetailModel newModel(Provider repositoryManagerProvider) {
    // The provider must supply a IRepositoryManager, or this cast throws.
    return new PublishDetailModel((IRepositoryManager) repositoryManagerProvider.get());
  }

  @Override
  public PublishDetailModel get() {
    return newModel(repositoryManagerProvider);
  }
}
