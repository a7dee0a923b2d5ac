package publish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() returns the same view held by the module. The model factory, by contrast, builds a
 * new model each time.
 */
public final class ProvideViewFactory implements Factory {
  private final PublishDetailModule module;

  public ProvideViewFactory(PublishDetailModule module) {
    this.module = module;
  }

  public static ProvideViewFactory create(PublishDetailModule module) {
    return new ProvideViewFactory(module);
  }

  public static PublishDetailView createView(PublishDetailModule module) {
    return provideView(module);
  }

  public static PublishDetailView provideView(PublishDetailModule module) {
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishDetailView get() {
    return createView(module);
  }
}
