package app.mine.di;

import com.android.photo.magic.app.mine.MineModel;

/**
 * Adapts the MineModel from modelProvider to MineModelContract through MineModule.bindModel.
 */
public final class ProvideMineModelFactory implements ag.b_2 {
  private final MineModule module;

  private final qi.a_2 modelProvider;

  public ProvideMineModelFactory(MineModule module, qi.a_2 modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static ProvideMineModelFactory create(
      MineModule module, qi.a_2 modelProvider) {
    return new ProvideMineModelFactory(module, modelProvider);
  }

  /**
   * Each call asks modelProvider for a model before binding it.
   */
  public static MineModelContract provideInstance(MineModule module, qi.a_2 modelProvider) {
    return provideMineModel(module, (MineModel) modelProvider.get());
  }

  public static MineModelContract provideMineModel(MineModule instance, MineModel model) {
    return (MineModelContract) ag.d_2.b(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MineModelContract get() {
    return provideInstance(module, modelProvider);
  }
}
