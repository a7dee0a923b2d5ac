package app.publish.di;

/**
 * Returns the view the PublishListModule was built with. Every get() yields that same object.
 */
public final class PublishListViewProvider implements dagger.internal.Factory {
  private final PublishListModule module;

  public PublishListViewProvider(PublishListModule module) {
    this.module = module;
  }

  public static PublishListViewProvider create(PublishListModule module) {
    return new PublishListViewProvider(module);
  }

  public static PublishListView provideInstance(PublishListModule module) {
    return providePublishListViewInstance(module);
  }

  public static PublishListView providePublishListViewInstance(PublishListModule module) {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePublishListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishListView get() {
    return provideInstance(module);
  }
}
