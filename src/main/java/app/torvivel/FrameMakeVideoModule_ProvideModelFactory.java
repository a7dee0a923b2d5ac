package app.torvivel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.makevideo.frame.FrameMakeVideoModel;

import javax.inject.Provider;

/**
 * Supplies FrameMakeVideoApi by passing a model from modelProvider through the module's bindModel.
 */
public final class FrameMakeVideoModule_ProvideModelFactory implements Factory<FrameMakeVideoApi> {
  private final FrameMakeVideoModule module;

  private final Provider<FrameMakeVideoModel> modelProvider;

  public FrameMakeVideoModule_ProvideModelFactory(
      FrameMakeVideoModule module, Provider<FrameMakeVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FrameMakeVideoApi get() {
    return provideModel(module, modelProvider.get());
  }

  public static FrameMakeVideoModule_ProvideModelFactory create(
      FrameMakeVideoModule module, Provider<FrameMakeVideoModel> modelProvider) {
    return new FrameMakeVideoModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Same as get(): a model is pulled from modelProvider on every call.
   */
  public static FrameMakeVideoApi provideInstance(
      FrameMakeVideoModule module, Provider<FrameMakeVideoModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static FrameMakeVideoApi provideModel(
      FrameMakeVideoModule instance, FrameMakeVideoModel model) {
    // Throws NullPointerException if bindModel returns null, so the presenter never receives a
    // null model.
    return Preconditions.checkNotNull(
        instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
