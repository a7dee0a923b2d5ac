package app.clear;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in ClearModule.
 */
public final class ClearModule_ProvideViewFactory implements Factory<ClearView> {
  private final ClearModule module;

  public ClearModule_ProvideViewFactory(ClearModule module) {
    this.module = module;
  }

  @Override
  public ClearView get() {
    return provideInstance(module);
  }

  public static ClearModule_ProvideViewFactory create(ClearModule module) {
    return new ClearModule_ProvideViewFactory(module);
  }

  public static ClearView provideInstance(ClearModule module) {
    return provideView(module);
  }

  /**
   * A null view passed to ClearModule fails here, not later inside the presenter.
   */
  public static ClearView provideView(ClearModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
