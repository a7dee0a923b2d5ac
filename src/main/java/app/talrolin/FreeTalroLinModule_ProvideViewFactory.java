package app.talrolin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FreeTalroLinModule_ProvideViewFactory implements Factory<FreeTalroLinView> {
  private final FreeTalroLinModule module;

  public FreeTalroLinModule_ProvideViewFactory(FreeTalroLinModule module) {
    this.module = module;
  }

  @Override
  public FreeTalroLinView get() {
    // The component caches the result through DoubleCheck, so this runs once per component.
    return provideView(module);
  }

  public static FreeTalroLinModule_ProvideViewFactory create(
      FreeTalroLinModule module) {
    return new FreeTalroLinModule_ProvideViewFactory(module);
  }

  public static FreeTalroLinView provideView(FreeTalroLinModule module) {
    return proxyProvideView(module);
  }

  public static FreeTalroLinView proxyProvideView(FreeTalroLinModule instance) {
    // Throws NullPointerException when the module was built with a null view, so injection itself
    // fails.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
