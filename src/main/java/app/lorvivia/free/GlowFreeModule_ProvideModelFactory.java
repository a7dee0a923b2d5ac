package app.lorvivia.free;

import com.android.photo.magic.app.lorvivia.free.GlowFreeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlowFreeModule_ProvideModelFactory implements Factory<GlowFreeModelContract> {
  private final GlowFreeModule module;

  private final Provider<GlowFreeModel> impProvider;

  public GlowFreeModule_ProvideModelFactory(GlowFreeModule module,
      Provider<GlowFreeModel> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public GlowFreeModelContract get() {
    return provideModel(module, impProvider);
  }

  public static GlowFreeModule_ProvideModelFactory create(GlowFreeModule module,
      Provider<GlowFreeModel> impProvider) {
    return new GlowFreeModule_ProvideModelFactory(module, impProvider);
  }

  public static GlowFreeModelContract provideModel(GlowFreeModule module,
      Provider<GlowFreeModel> impProvider) {
    // The model is resolved from its provider first, then handed to the module's binding.
    return proxyProvideModel(module, impProvider.get());
  }

  public static GlowFreeModelContract proxyProvideModel(GlowFreeModule instance,
      GlowFreeModel imp) {
    // A null from provideModelApi throws NullPointerException with this message instead of
    // reaching the presenter.
    return Preconditions.checkNotNull(instance.provideModelApi(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
