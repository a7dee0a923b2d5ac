package app.clear;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.clear.MagicClearModel;

import javax.inject.Provider;

/**
 * Supplies the model as a ClearDataSource, delegating to ClearModule.
 */
public final class ClearModule_ProvideDataSourceFactory implements Factory<ClearDataSource> {
  private final ClearModule module;

  private final Provider<MagicClearModel> modelProvider;

  public ClearModule_ProvideDataSourceFactory(
      ClearModule module, Provider<MagicClearModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClearDataSource get() {
    return provideInstance(module, modelProvider);
  }

  public static ClearModule_ProvideDataSourceFactory create(
      ClearModule module, Provider<MagicClearModel> modelProvider) {
    return new ClearModule_ProvideDataSourceFactory(module, modelProvider);
  }

  /**
   * Pulls a model from modelProvider on each call, so sharing depends on that provider's scope.
   */
  public static ClearDataSource provideInstance(
      ClearModule module, Provider<MagicClearModel> modelProvider) {
    return provideDataSource(module, modelProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message instead
   * of handing null on.
   */
  public static ClearDataSource provideDataSource(ClearModule instance, MagicClearModel mModel) {
    return Preconditions.checkNotNull(instance.provideDataSource(mModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
