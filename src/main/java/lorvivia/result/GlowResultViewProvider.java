package lorvivia.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by GlowResultModule and never creates a view itself.
 */
public final class GlowResultViewProvider implements Factory<GlowResultViewContract> {
  private final GlowResultModule module;

  public GlowResultViewProvider(GlowResultModule module) {
    this.module = module;
  }

  public static GlowResultViewProvider create(GlowResultModule module) {
    return new GlowResultViewProvider(module);
  }

  public static GlowResultViewContract provideView(GlowResultModule module) {
    return provideViewChecked(module);
  }

  public static GlowResultViewContract provideViewChecked(GlowResultModule module) {
    // Throws a NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GlowResultViewContract get() {
    return provideView(module);
  }
}
