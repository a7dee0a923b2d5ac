package app.reward;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.reward.RewardCenterModel;

import javax.inject.Provider;

/**
 * Supplies the model as a RewardDataSource, delegating to RewardModule.
 */
public final class RewardModule_ProvideDataSourceFactory implements Factory<RewardDataSource> {
  private final RewardModule module;

  private final Provider<RewardCenterModel> modelProvider;

  public RewardModule_ProvideDataSourceFactory(
      RewardModule module, Provider<RewardCenterModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public RewardDataSource get() {
    return provideInstance(module, modelProvider);
  }

  public static RewardModule_ProvideDataSourceFactory create(
      RewardModule module, Provider<RewardCenterModel> modelProvider) {
    return new RewardModule_ProvideDataSourceFactory(module, modelProvider);
  }

  /**
   * Pulls a model from modelProvider on each call, so sharing depends on that provider's scope.
   */
  public static RewardDataSource provideInstance(
      RewardModule module, Provider<RewardCenterModel> modelProvider) {
    return provideDataSource(module, modelProvider.get());
  }

  /**
   * If the module returns null, checkNotNull throws NullPointerException with this message instead
   * of handing null on.
   */
  public static RewardDataSource provideDataSource(
      RewardModule instance, RewardCenterModel mModel) {
    return Preconditions.checkNotNull(instance.provideDataSource(mModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
