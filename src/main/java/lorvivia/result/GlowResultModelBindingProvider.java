package lorvivia.result;

import com.android.photo.magic.app.lorvivia.result.GlowResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the concrete GlowResultModel under its contract type through GlowResultModule.bindModel.
 */
public final class GlowResultModelBindingProvider
    implements Factory<GlowResultModelContract> {
  private final GlowResultModule module;

  private final Provider<GlowResultModel> modelProvider;

  public GlowResultModelBindingProvider(
      GlowResultModule module, Provider<GlowResultModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static GlowResultModelBindingProvider create(
      GlowResultModule module, Provider<GlowResultModel> modelProvider) {
    return new GlowResultModelBindingProvider(module, modelProvider);
  }

  public static GlowResultModelContract provideModel(
      GlowResultModule module, Provider<GlowResultModel> modelProvider) {
    return provideModelChecked(module, modelProvider.get());
  }

  public static GlowResultModelContract provideModelChecked(
      GlowResultModule module, GlowResultModel model) {
    // bindModel returns its argument, so a null model from the provider ends here as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GlowResultModelContract get() {
    return provideModel(module, modelProvider);
  }
}
