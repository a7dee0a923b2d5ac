package renrozo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.lorvivia.retry.RenroZoModel;

import javax.inject.Provider;

/**
 * Hands out the model as RenroZoApi, asking the provider for a model on every get().
 */
public final class RenroZoApiFactory implements Factory<RenroZoApi> {
  private final RenroZoModule module;

  private final Provider<RenroZoModel> provider;

  public RenroZoApiFactory(RenroZoModule module, Provider<RenroZoModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public RenroZoApi get() {
    return provideInstance(module, provider);
  }

  public static RenroZoApiFactory create(RenroZoModule module,
      Provider<RenroZoModel> provider) {
    return new RenroZoApiFactory(module, provider);
  }

  public static RenroZoApi provideInstance(RenroZoModule module,
      Provider<RenroZoModel> provider) {
    return proxyProvideApi(module, provider.get());
  }

  public static RenroZoApi proxyProvideApi(RenroZoModule instance,
      RenroZoModel model) {
    // A null model from the provider passes straight through bindModel and fails here with
    // NullPointerException, not later inside the presenter.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
