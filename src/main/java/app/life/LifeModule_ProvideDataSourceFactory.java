package app.life;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.life.LifeProduceModel;

import javax.inject.Provider;

/**
 * Supplies the model as a LifeDataSource, delegating to LifeModule.
 */
public final class LifeModule_ProvideDataSourceFactory implements Factory<LifeDataSource> {
  private final LifeModule module;

  private final Provider<LifeProduceModel> modelProvider;

  public LifeModule_ProvideDataSourceFactory(
      LifeModule module, Provider<LifeProduceModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LifeDataSource get() {
    return provideInstance(module, modelProvider);
  }

  public static LifeModule_ProvideDataSourceFactory create(
      LifeModule module, Provider<LifeProduceModel> modelProvider) {
    return new LifeModule_ProvideDataSourceFactory(module, modelProvider);
  }

  /**
   * Pulls a model from modelProvider on each call, so sharing depends on that provider's scope.
   */
  public static LifeDataSource provideInstance(
      LifeModule module, Provider<LifeProduceModel> modelProvider) {
    return provideDataSource(module, modelProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message instead
   * of handing null on.
   */
  public static LifeDataSource provideDataSource(LifeModule instance, LifeProduceModel mModel) {
    return Preconditions.checkNotNull(instance.provideDataSource(mModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
