package app.selrazo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the SelraZoView that SelraZoModule was built with.
 */
public final class SelraZoViewProvider implements Factory {
  private final SelraZoModule module;

  public SelraZoViewProvider(SelraZoModule module) {
    this.module = module;
  }

  @Override
  public SelraZoView get() {
    return provideSelraZoView(module);
  }

  public static SelraZoViewProvider create(SelraZoModule module) {
    return new SelraZoViewProvider(module);
  }

  public static SelraZoView provideSelraZoView(SelraZoModule instance) {
    return provideSelraZoViewProxy(instance);
  }

  public static SelraZoView provideSelraZoViewProxy(SelraZoModule instance) {
    // The module's view goes through Preconditions.b with a non-null message and is cast back to
    // SelraZoView.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
