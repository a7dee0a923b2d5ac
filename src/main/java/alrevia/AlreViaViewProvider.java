package alrevia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view passed into AlreViaModule. A null view fails on get() with
 * NullPointerException, not when the module is built.
 */
public final class AlreViaViewProvider implements Factory<AlreViaView> {
  private final AlreViaModule module;

  public AlreViaViewProvider(AlreViaModule module) {
    this.module = module;
  }

  public static AlreViaViewProvider create(AlreViaModule module) {
    return new AlreViaViewProvider(module);
  }

  public static AlreViaView provideView(AlreViaModule instance) {
    return provideViewNonNull(instance);
  }

  public static AlreViaView provideViewNonNull(AlreViaModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AlreViaView get() {
    return provideView(module);
  }
}
