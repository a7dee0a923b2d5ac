package app.selrazo;

import com.android.photo.magic.app.dance.tab.SelraZoModel;

import ag.b_2;
import ag.d_2;

import qi.a_2;

/**
 * Supplies SelraZoService by fetching a model from the provider on every get() and passing it
 * through the module.
 */
public final class SelraZoServiceProvider implements b_2 {
  private final SelraZoModule module;

  private final a_2 provider;

  public SelraZoServiceProvider(SelraZoModule module, a_2 provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public SelraZoService get() {
    return provideSelraZoService(module, provider);
  }

  public static SelraZoServiceProvider create(SelraZoModule module,
      a_2 provider) {
    return new SelraZoServiceProvider(module, provider);
  }

  public static SelraZoService provideSelraZoService(SelraZoModule instance, a_2 provider) {
    // The provider must yield a SelraZoModel, or this cast fails.
    return provideSelraZoServiceProxy(instance, (SelraZoModel) provider.get());
  }

  public static SelraZoService provideSelraZoServiceProxy(SelraZoModule instance,
      SelraZoModel model) {
    // The module's result goes through d_2.b with a non-null message and is cast back to
    // SelraZoService.
    return (SelraZoService) d_2.b(instance.provideService(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
