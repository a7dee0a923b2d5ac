package app.life;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view stored in LifeModule.
 */
public final class LifeModule_ProvideViewFactory implements Factory<LifeView> {
  private final LifeModule module;

  public LifeModule_ProvideViewFactory(LifeModule module) {
    this.module = module;
  }

  @Override
  public LifeView get() {
    return provideInstance(module);
  }

  public static LifeModule_ProvideViewFactory create(LifeModule module) {
    return new LifeModule_ProvideViewFactory(module);
  }

  public static LifeView provideInstance(LifeModule module) {
    return provideView(module);
  }

  /**
   * A null view passed to LifeModule fails here, not later inside the presenter.
   */
  public static LifeView provideView(LifeModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
