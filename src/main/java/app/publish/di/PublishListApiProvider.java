package app.publish.di;

import com.android.photo.magic.app.publish.list.PublishListModel;

/**
 * Supplies the PublishListApi by passing a model from publishListModelProvider through the module.
 */
public final class PublishListApiProvider implements dagger.internal.Factory {
  private final PublishListModule module;

  private final javax.inject.Provider publishListModelProvider;

  public PublishListApiProvider(
      PublishListModule module, javax.inject.Provider publishListModelProvider) {
    this.module = module;
    this.publishListModelProvider = publishListModelProvider;
  }

  public static PublishListApiProvider create(
      PublishListModule module, javax.inject.Provider publishListModelProvider) {
    return new PublishListApiProvider(module, publishListModelProvider);
  }

  public static PublishListApi provideInstance(
      PublishListModule module, javax.inject.Provider publishListModelProvider) {
    // A model is taken from publishListModelProvider on each call.
    return providePublishListApiInstance(module, (PublishListModel) publishListModelProvider.get());
  }

  /**
   * The result is whatever the module returns for the given model, which is the model itself.
   */
  public static PublishListApi providePublishListApiInstance(
      PublishListModule module, PublishListModel model) {
    return dagger.internal.Preconditions.checkNotNull(
        module.providePublishListApi(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PublishListApi get() {
    return provideInstance(module, publishListModelProvider);
  }
}
