package f7;

import ag.b_2;

import com.android.photo.magic.app.replace.video.VideoReplaceModel;

import le.i_2;

import qi.a_2;

/**
 * Builds a new VideoReplaceModel on every get(); nothing is cached between calls.
 */
public final class VideoReplaceModelFactory implements b_2 {
  private final a_2 repositoryManagerProvider;

  public VideoReplaceModelFactory(a_2 repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VideoReplaceModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static VideoReplaceModelFactory create(
      a_2 repositoryManagerProvider) {
    return new VideoReplaceModelFactory(repositoryManagerProvider);
  }

  public static VideoReplaceModel newInstance(a_2 repositoryManagerProvider) {
    // Unchecked cast: a provider value of any other type fails here with ClassCastException.
    return new VideoReplaceModel((i_2) repositoryManagerProvider.get());
  }
}
