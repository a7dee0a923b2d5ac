package dance.browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DanceBrowserViewFactory implements Factory<DanceBrowserView> {
  private final DanceBrowserModule module;

  public DanceBrowserViewFactory(DanceBrowserModule module) {
    this.module = module;
  }

  public static DanceBrowserViewFactory create(DanceBrowserModule module) {
    return new DanceBrowserViewFactory(module);
  }

  public static DanceBrowserView newInstance(DanceBrowserModule module) {
    return proxyProvideView(module);
  }

  /**
   * A null view from the module makes checkNotNull throw rather than inject null.
   */
  public static DanceBrowserView proxyProvideView(DanceBrowserModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DanceBrowserView get() {
    return newInstance(module);
  }
}
