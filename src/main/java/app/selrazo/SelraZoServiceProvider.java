package app.selrazo;

import com.android.photo.magic.app.dance.tab.SelraZoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SelraZoService by fetching a model from the provider on every get() and passing it
 * through the module.
 */
public final class SelraZoServiceProvider implements Factory {
  private final SelraZoModule module;

  private final Provider provider;

  public SelraZoServiceProvider(SelraZoModule module, Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SelraZoService get() {
    return provideSelraZoService(module, provider);
  }

  public static SelraZoServiceProvider create(SelraZoModule module,
      Provider provider) {
    return new SelraZoServiceProvider(module, provider);
  }

  public static SelraZoService provideSelraZoService(SelraZoModule instance, Provider provider) {
    // The provider must yield a SelraZoModel, or this cast fails.
    return provideSelraZoServiceProxy(instance, (SelraZoModel) provider.get());
  }

  public static SelraZoService provideSelraZoServiceProxy(SelraZoModule instance,
      SelraZoModel model) {
    // The module's result goes through Preconditions.b with a non-null message and is cast back to
    // SelraZoService.
    return Preconditions.checkNotNull(instance.provideService(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
