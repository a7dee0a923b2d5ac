package app.collection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view passed to the module's constructor, the same instance on every call.
 */
public final class CollectionListModule_ProvideViewFactory implements Factory<CollectionListView> {
  private final CollectionListModule module;

  public CollectionListModule_ProvideViewFactory(CollectionListModule module) {
    this.module = module;
  }

  @Override
  public CollectionListView get() {
    return provideView(module);
  }

  public static CollectionListModule_ProvideViewFactory create(CollectionListModule module) {
    return new CollectionListModule_ProvideViewFactory(module);
  }

  public static CollectionListView provideInstance(CollectionListModule module) {
    return provideView(module);
  }

  public static CollectionListView provideView(CollectionListModule instance) {
    // A module built with a null view fails here with NullPointerException on the first request.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
