package f7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The module holds a single view, so every get() returns that same instance.
 */
public final class VideoReplaceViewFactory implements Factory {
  private final VideoReplaceModule module;

  public VideoReplaceViewFactory(VideoReplaceModule module) {
    this.module = module;
  }

  @Override
  public VideoReplaceView get() {
    return provideInstance(module);
  }

  public static VideoReplaceViewFactory create(VideoReplaceModule module) {
    return new VideoReplaceViewFactory(module);
  }

  public static VideoReplaceView provideInstance(VideoReplaceModule module) {
    return provideView(module);
  }

  public static VideoReplaceView provideView(VideoReplaceModule instance) {
    // Whatever view the module was constructed with is passed on unchanged.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
