package f7;

import dagger.internal.Factory;

import com.android.photo.magic.app.replace.video.VideoReplaceModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new VideoReplaceModel on every get(); nothing is cached between calls.
 */
public final class VideoReplaceModelFactory implements Factory {
  private final Provider repositoryManagerProvider;

  public VideoReplaceModelFactory(Provider repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VideoReplaceModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static VideoReplaceModelFactory create(
      Provider repositoryManagerProvider) {
    return new VideoReplaceModelFactory(repositoryManagerProvider);
  }

  public static VideoReplaceModel newInstance(Provider repositoryManagerProvider) {
    // Unchecked cast: a provider value of any other type fails here with ClassCastException.
    return new VideoReplaceModel((IRepositoryManager) repositoryManagerProvider.get());
  }
}
