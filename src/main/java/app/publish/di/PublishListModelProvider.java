package app.publish.di;

import com.android.photo.magic.app.publish.list.PublishListModel;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Creates a new PublishListModel on every get(). It uses the repository manager the given provider
 * returns at that moment.
 */
public final class PublishListModelProvider implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryManagerProvider;

  public PublishListModelProvider(javax.inject.Provider repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PublishListModelProvider create(
      javax.inject.Provider repositoryManagerProvider) {
    return new PublishListModelProvider(repositoryManagerProvider);
  }

  /**
   * Each call constructs a separate model instance.
   */
  public static PublishListModel provideInstance(javax.inject.Provider repositoryManagerProvider) {
    return new PublishListModel((IRepositoryManager) repositoryManagerProvider.get());
  }

  @Override
  public PublishListModel get() {
    return provideInstance(repositoryManagerProvider);
  }
}
