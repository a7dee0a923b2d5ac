package f7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.replace.video.VideoReplaceModel;

import javax.inject.Provider;

/**
 * Each get() queries the provider again, so whether the api is shared depends on that provider.
 */
public final class VideoReplaceApiFactory implements Factory {
  private final VideoReplaceModule module;

  private final Provider implProvider;

  public VideoReplaceApiFactory(VideoReplaceModule module,
      Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VideoReplaceApi get() {
    return provideInstance(module, implProvider);
  }

  public static VideoReplaceApiFactory create(VideoReplaceModule module,
      Provider implProvider) {
    return new VideoReplaceApiFactory(module, implProvider);
  }

  public static VideoReplaceApi provideInstance(VideoReplaceModule module, Provider implProvider) {
    // Unchecked cast: the provider must yield a VideoReplaceModel, or this throws
    // ClassCastException.
    return provideApi(module, (VideoReplaceModel) implProvider.get());
  }

  public static VideoReplaceApi provideApi(VideoReplaceModule module, VideoReplaceModel impl) {
    return Preconditions.checkNotNull(module.provideApi(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
