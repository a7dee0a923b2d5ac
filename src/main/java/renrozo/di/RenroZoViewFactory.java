package renrozo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view given to the module, the same object on every call.
 */
public final class RenroZoViewFactory implements Factory<RenroZoView> {
  private final RenroZoModule module;

  public RenroZoViewFactory(RenroZoModule module) {
    this.module = module;
  }

  @Override
  public RenroZoView get() {
    return provideInstance(module);
  }

  public static RenroZoViewFactory create(RenroZoModule module) {
    return new RenroZoViewFactory(module);
  }

  public static RenroZoView provideInstance(RenroZoModule module) {
    return proxyProvideView(module);
  }

  public static RenroZoView proxyProvideView(RenroZoModule instance) {
    // A module built with a null view fails here, when the view is first requested, not in the
    // module constructor.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
