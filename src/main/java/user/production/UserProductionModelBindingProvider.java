package user.production;

import com.android.photo.magic.app.user.production.UserProductionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the concrete UserProductionModel under its contract type through
 * UserProductionModule.bindModel.
 */
public final class UserProductionModelBindingProvider
    implements Factory<UserProductionModelContract> {
  private final UserProductionModule module;

  private final Provider<UserProductionModel> modelProvider;

  public UserProductionModelBindingProvider(
      UserProductionModule module, Provider<UserProductionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static UserProductionModelBindingProvider create(
      UserProductionModule module, Provider<UserProductionModel> modelProvider) {
    return new UserProductionModelBindingProvider(module, modelProvider);
  }

  public static UserProductionModelContract provideModel(
      UserProductionModule module, Provider<UserProductionModel> modelProvider) {
    return provideModelChecked(module, modelProvider.get());
  }

  public static UserProductionModelContract provideModelChecked(
      UserProductionModule module, UserProductionModel model) {
    // bindModel returns its argument, so a null model from the provider ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserProductionModelContract get() {
    return provideModel(module, modelProvider);
  }
}
