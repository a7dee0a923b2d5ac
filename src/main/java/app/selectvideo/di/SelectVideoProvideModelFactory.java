package app.selectvideo.di;

import com.android.photo.magic.app.select.video.SelectVideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the module's bindModel result as SelectVideoModelContract for the graph.
 */
public final class SelectVideoProvideModelFactory implements Factory<SelectVideoModelContract> {
  private final SelectVideoModule module;

  private final Provider<SelectVideoModel> modelProvider;

  public SelectVideoProvideModelFactory(SelectVideoModule module,
      Provider<SelectVideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectVideoModelContract get() {
    return provideModel(module, modelProvider.get());
  }

  public static SelectVideoProvideModelFactory create(SelectVideoModule module,
      Provider<SelectVideoModel> modelProvider) {
    return new SelectVideoProvideModelFactory(module, modelProvider);
  }

  /**
   * Same result as get(), without needing a factory instance.
   */
  public static SelectVideoModelContract getModel(SelectVideoModule instance,
      Provider<SelectVideoModel> modelProvider) {
    return provideModel(instance, modelProvider.get());
  }

  /**
   * Throws NullPointerException if bindModel returns null, so null never reaches consumers of the
   * contract.
   */
  public static SelectVideoModelContract provideModel(SelectVideoModule instance,
      SelectVideoModel model) {
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
