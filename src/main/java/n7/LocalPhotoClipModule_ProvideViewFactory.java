package n7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view passed to the module's constructor, the same instance every call.
 */
public final class LocalPhotoClipModule_ProvideViewFactory implements Factory<LocalPhotoClipView> {
  private final LocalPhotoClipModule module;

  public LocalPhotoClipModule_ProvideViewFactory(LocalPhotoClipModule module) {
    this.module = module;
  }

  @Override
  public LocalPhotoClipView get() {
    return provideView(module);
  }

  public static LocalPhotoClipModule_ProvideViewFactory create(LocalPhotoClipModule module) {
    return new LocalPhotoClipModule_ProvideViewFactory(module);
  }

  public static LocalPhotoClipView provideInstance(LocalPhotoClipModule module) {
    return provideView(module);
  }

  /**
   * A module built with a null view fails here with NullPointerException on first request.
   */
  public static LocalPhotoClipView provideView(LocalPhotoClipModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
