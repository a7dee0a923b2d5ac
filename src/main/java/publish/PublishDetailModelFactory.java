package publish;

import ag.b_2;

import com.android.photo.magic.app.publish.detail.PublishDetailModel;

import qi.a_2;

import data.RepositoryManager;

/**
 * Creates a new PublishDetailModel on every get(). It uses whatever the provider returns at that
 * moment.
 */
public final class PublishDetailModelFactory implements b_2 {
  private final a_2 repositoryManagerProvider;

  public PublishDetailModelFactory(a_2 repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PublishDetailModelFactory create(
      a_2 repositoryManagerProvider) {
    return new PublishDetailModelFactory(repositoryManagerProvider);
  }

  public static PublishDetailModel newModel(a_2 repositoryManagerProvider) {
    // The provider must supply a RepositoryManager, or this cast throws.
    return new PublishDetailModel((RepositoryManager) repositoryManagerProvider.get());
  }

  @Override
  public PublishDetailModel get() {
    return newModel(repositoryManagerProvider);
  }
}
