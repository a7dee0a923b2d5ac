package f7;

import ag.b_2;
import ag.d_2;

import com.android.photo.magic.app.replace.video.VideoReplaceModel;

import qi.a_2;

/**
 * Each get() queries the provider again, so whether the api is shared depends on that provider.
 */
public final class VideoReplaceApiFactory implements b_2 {
  private final VideoReplaceModule module;

  private final a_2 implProvider;

  public VideoReplaceApiFactory(VideoReplaceModule module,
      a_2 implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public VideoReplaceApi get() {
    return provideInstance(module, implProvider);
  }

  public static VideoReplaceApiFactory create(VideoReplaceModule module,
      a_2 implProvider) {
    return new VideoReplaceApiFactory(module, implProvider);
  }

  public static VideoReplaceApi provideInstance(VideoReplaceModule module, a_2 implProvider) {
    // Unchecked cast: the provider must yield a VideoReplaceModel, or this throws
    // ClassCastException.
    return provideApi(module, (VideoReplaceModel) implProvider.get());
  }

  public static VideoReplaceApi provideApi(VideoReplaceModule module, VideoReplaceModel impl) {
    return d_2.b(module.provideApi(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
