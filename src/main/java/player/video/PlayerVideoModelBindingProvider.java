package player.video;

import com.android.photo.magic.app.play.PlayerVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the concrete PlayerVideoModel under its contract type through
 * PlayerVideoModule.bindModel.
 */
public final class PlayerVideoModelBindingProvider
    implements Factory<PlayerVideoModelContract> {
  private final PlayerVideoModule module;

  private final Provider<PlayerVideoModel> modelProvider;

  public PlayerVideoModelBindingProvider(
      PlayerVideoModule module, Provider<PlayerVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static PlayerVideoModelBindingProvider create(
      PlayerVideoModule module, Provider<PlayerVideoModel> modelProvider) {
    return new PlayerVideoModelBindingProvider(module, modelProvider);
  }

  public static PlayerVideoModelContract provideModel(
      PlayerVideoModule module, Provider<PlayerVideoModel> modelProvider) {
    return provideModelChecked(module, modelProvider.get());
  }

  public static PlayerVideoModelContract provideModelChecked(
      PlayerVideoModule module, PlayerVideoModel model) {
    // bindModel returns its argument, so a null model from the provider ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PlayerVideoModelContract get() {
    return provideModel(module, modelProvider);
  }
}
