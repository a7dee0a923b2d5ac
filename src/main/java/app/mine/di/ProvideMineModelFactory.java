package app.mine.di;

import com.android.photo.magic.app.mine.MineModel;

/**
 * Adapts the MineModel from modelProvider to MineModelContract through MineModule.bindModel.
 */
public final class ProvideMineModelFactory implements dagger.internal.Factory {
  private final MineModule module;

  private final javax.inject.Provider modelProvider;

  public ProvideMineModelFactory(MineModule module, javax.inject.Provider modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideMineModelFactory create(
      MineModule module, javax.inject.Provider modelProvider) {
    return new ProvideMineModelFactory(module, modelProvider);
  }

  /**
   * Each call asks modelProvider for a model before binding it.
   */
  public static MineModelContract provideInstance(MineModule module, javax.inject.Provider modelProvider) {
    return provideMineModel(module, (MineModel) modelProvider.get());
  }

  public static MineModelContract provideMineModel(MineModule instance, MineModel model) {
    return dagger.internal.Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MineModelContract get() {
    return provideInstance(module, modelProvider);
  }
}
