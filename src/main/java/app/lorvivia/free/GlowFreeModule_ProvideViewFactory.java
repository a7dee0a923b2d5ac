package app.lorvivia.free;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlowFreeModule_ProvideViewFactory implements Factory<GlowFreeView> {
  private final GlowFreeModule module;

  public GlowFreeModule_ProvideViewFactory(GlowFreeModule module) {
    this.module = module;
  }

  @Override
  public GlowFreeView get() {
    return provideView(module);
  }

  public static GlowFreeModule_ProvideViewFactory create(GlowFreeModule module) {
    return new GlowFreeModule_ProvideViewFactory(module);
  }

  public static GlowFreeView provideView(GlowFreeModule module) {
    return proxyProvideView(module);
  }

  public static GlowFreeView proxyProvideView(GlowFreeModule instance) {
    // Throws NullPointerException if the module was given a null view, so the failure shows up
    // during injection.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
