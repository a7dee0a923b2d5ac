package app.collection.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.collection.CollectionListModel;

import javax.inject.Provider;

/**
 * Supplies the CollectionListApi binding by passing a model from modelProvider through the
 * module's bindModel.
 */
public final class CollectionListModule_ProvideModelFactory implements Factory<CollectionListApi> {
  private final CollectionListModule module;

  private final Provider<CollectionListModel> modelProvider;

  public CollectionListModule_ProvideModelFactory(
      CollectionListModule module, Provider<CollectionListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectionListApi get() {
    return provideModel(module, modelProvider.get());
  }

  public static CollectionListModule_ProvideModelFactory create(
      CollectionListModule module, Provider<CollectionListModel> modelProvider) {
    return new CollectionListModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Same as get(): each call pulls a fresh model from modelProvider.
   */
  public static CollectionListApi provideInstance(
      CollectionListModule module, Provider<CollectionListModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static CollectionListApi provideModel(
      CollectionListModule instance, CollectionListModel model) {
    // Throws NullPointerException if bindModel returns null, so a null model never reaches the
    // presenter.
    return Preconditions.checkNotNull(
        instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
