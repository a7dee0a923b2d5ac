package app.talrolin;

import com.android.photo.magic.app.talrolin.FreeTalroLinModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FreeTalroLinModule_ProvideModelFactory implements Factory<FreeTalroLinModelContract> {
  private final FreeTalroLinModule module;

  private final Provider<FreeTalroLinModel> impProvider;

  public FreeTalroLinModule_ProvideModelFactory(FreeTalroLinModule module,
      Provider<FreeTalroLinModel> impProvider) {
    this.module = module;
    this.impProvider = impProvider;
  }

  @Override
  public FreeTalroLinModelContract get() {
    // Each call repeats the work; the component wraps this factory in DoubleCheck.
    return provideModel(module, impProvider);
  }

  public static FreeTalroLinModule_ProvideModelFactory create(
      FreeTalroLinModule module, Provider<FreeTalroLinModel> impProvider) {
    return new FreeTalroLinModule_ProvideModelFactory(module, impProvider);
  }

  public static FreeTalroLinModelContract provideModel(
      FreeTalroLinModule module, Provider<FreeTalroLinModel> impProvider) {
    // The component keeps one instance behind this provider, so repeated calls pass the same
    // model.
    return proxyProvideModel(module, impProvider.get());
  }

  public static FreeTalroLinModelContract proxyProvideModel(
      FreeTalroLinModule instance, FreeTalroLinModel imp) {
    // A null from the module's provideModel throws NullPointerException here with this message,
    // before it reaches the presenter.
    return Preconditions.checkNotNull(instance.provideModel(imp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
