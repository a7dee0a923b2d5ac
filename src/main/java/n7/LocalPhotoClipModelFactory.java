package n7;

import dagger.internal.Factory;

import com.android.photo.magic.app.select.clip.LocalPhotoClipModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new LocalPhotoClipModel on every get(). Wrap it in DoubleCheck if one shared model is
 * needed.
 */
public final class LocalPhotoClipModelFactory implements Factory<LocalPhotoClipModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LocalPhotoClipModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LocalPhotoClipModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static LocalPhotoClipModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LocalPhotoClipModelFactory(repositoryManagerProvider);
  }

  /**
   * Takes the repository manager from the provider when the model is constructed, once per model.
   */
  public static LocalPhotoClipModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LocalPhotoClipModel(repositoryManagerProvider.get());
  }
}
