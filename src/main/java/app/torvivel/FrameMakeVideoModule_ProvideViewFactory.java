package app.torvivel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view given to the module's constructor, the same instance every time.
 */
public final class FrameMakeVideoModule_ProvideViewFactory implements Factory<FrameMakeVideoView> {
  private final FrameMakeVideoModule module;

  public FrameMakeVideoModule_ProvideViewFactory(FrameMakeVideoModule module) {
    this.module = module;
  }

  @Override
  public FrameMakeVideoView get() {
    return provideView(module);
  }

  public static FrameMakeVideoModule_ProvideViewFactory create(FrameMakeVideoModule module) {
    return new FrameMakeVideoModule_ProvideViewFactory(module);
  }

  public static FrameMakeVideoView provideInstance(FrameMakeVideoModule module) {
    return provideView(module);
  }

  /**
   * A module built with a null view fails here with NullPointerException on first request.
   */
  public static FrameMakeVideoView provideView(FrameMakeVideoModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
