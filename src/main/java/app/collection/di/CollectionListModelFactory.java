package app.collection.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.collection.CollectionListModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new CollectionListModel on every get(). Wrap it in DoubleCheck if one shared model is
 * needed.
 */
public final class CollectionListModelFactory implements Factory<CollectionListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CollectionListModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CollectionListModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static CollectionListModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectionListModelFactory(repositoryManagerProvider);
  }

  /**
   * Takes the repository manager from the provider at construction time, so each model holds its
   * own fetched reference.
   */
  public static CollectionListModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CollectionListModel(repositoryManagerProvider.get());
  }
}
