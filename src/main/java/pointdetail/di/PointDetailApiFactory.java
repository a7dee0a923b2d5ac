package pointdetail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.point.detail.PointDetailModel;

import javax.inject.Provider;

/**
 * Hands out the model as PointDetailApi, asking the provider for a model on every get().
 */
public final class PointDetailApiFactory implements Factory<PointDetailApi> {
  private final PointDetailModule module;

  private final Provider<PointDetailModel> provider;

  public PointDetailApiFactory(PointDetailModule module, Provider<PointDetailModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public PointDetailApi get() {
    return provideInstance(module, provider);
  }

  public static PointDetailApiFactory create(PointDetailModule module,
      Provider<PointDetailModel> provider) {
    return new PointDetailApiFactory(module, provider);
  }

  public static PointDetailApi provideInstance(PointDetailModule module,
      Provider<PointDetailModel> provider) {
    return proxyProvideApi(module, provider.get());
  }

  public static PointDetailApi proxyProvideApi(PointDetailModule instance,
      PointDetailModel model) {
    // A null model from the provider passes straight through bindModel and fails here with
    // NullPointerException, not later inside the presenter.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
