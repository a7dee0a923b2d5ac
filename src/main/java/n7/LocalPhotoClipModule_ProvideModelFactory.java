package n7;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.select.clip.LocalPhotoClipModel;

import javax.inject.Provider;

/**
 * Supplies the LocalPhotoClipApi binding by passing a model from modelProvider through bindModel.
 */
public final class LocalPhotoClipModule_ProvideModelFactory implements Factory<LocalPhotoClipApi> {
  private final LocalPhotoClipModule module;

  private final Provider<LocalPhotoClipModel> modelProvider;

  public LocalPhotoClipModule_ProvideModelFactory(
      LocalPhotoClipModule module, Provider<LocalPhotoClipModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LocalPhotoClipApi get() {
    return provideModel(module, modelProvider.get());
  }

  public static LocalPhotoClipModule_ProvideModelFactory create(
      LocalPhotoClipModule module, Provider<LocalPhotoClipModel> modelProvider) {
    return new LocalPhotoClipModule_ProvideModelFactory(module, modelProvider);
  }

  /**
   * Same as get(): a fresh model is pulled from modelProvider each call.
   */
  public static LocalPhotoClipApi provideInstance(
      LocalPhotoClipModule module, Provider<LocalPhotoClipModel> modelProvider) {
    return provideModel(module, modelProvider.get());
  }

  public static LocalPhotoClipApi provideModel(
      LocalPhotoClipModule instance, LocalPhotoClipModel model) {
    // Throws NullPointerException if bindModel returns null, keeping a null model from the
    // presenter.
    return Preconditions.checkNotNull(
        instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
