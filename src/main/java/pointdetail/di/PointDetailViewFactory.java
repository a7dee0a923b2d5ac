package pointdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view given to the module, the same object on every call.
 */
public final class PointDetailViewFactory implements Factory<PointDetailView> {
  private final PointDetailModule module;

  public PointDetailViewFactory(PointDetailModule module) {
    this.module = module;
  }

  @Override
  public PointDetailView get() {
    return provideInstance(module);
  }

  public static PointDetailViewFactory create(PointDetailModule module) {
    return new PointDetailViewFactory(module);
  }

  public static PointDetailView provideInstance(PointDetailModule module) {
    return proxyProvideView(module);
  }

  public static PointDetailView proxyProvideView(PointDetailModule instance) {
    // A module built with a null view fails here, when the view is first requested, not in the
    // module constructor.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
