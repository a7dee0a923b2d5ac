package app.dance.detail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory implements Factory<ResourceListView> {
  private final ResourceListModule module;

  public ProvideViewFactory(ResourceListModule module) {
    this.module = module;
  }

  public static ProvideViewFactory create(ResourceListModule module) {
    return new ProvideViewFactory(module);
  }

  public static ResourceListView provideView(ResourceListModule instance) {
    return provideViewChecked(instance);
  }

  public static ResourceListView provideViewChecked(ResourceListModule instance) {
    // A module built with a null view fails here, when the presenter is first created, not when
    // the module is constructed.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ResourceListView get() {
    return provideView(module);
  }
}
