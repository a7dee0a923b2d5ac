package app.publish.di;

import com.android.photo.magic.app.publish.list.PublishListModel;

import le.i_2;

/**
 * Creates a new PublishListModel on every get(). It uses the repository manager the given provider
 * returns at that moment.
 */
public final class PublishListModelProvider implements ag.b_2 {
  private final qi.a_2 repositoryManagerProvider;

  public PublishListModelProvider(qi.a_2 repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PublishListModelProvider create(
      qi.a_2 repositoryManagerProvider) {
    return new PublishListModelProvider(repositoryManagerProvider);
  }

  /**
   * Each call constructs a separate model instance.
   */
  public static PublishListModel provideInstance(qi.a_2 repositoryManagerProvider) {
    return new PublishListModel((i_2) repositoryManagerProvider.get());
  }

  @Override
  public PublishListModel get() {
    return provideInstance(repositoryManagerProvider);
  }
}
