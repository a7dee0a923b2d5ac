package dance.browser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.dance.browser.DanceBrowserModel;

import javax.inject.Provider;

public final class DanceBrowserApiFactory implements Factory<DanceBrowserApi> {
  private final DanceBrowserModule module;

  private final Provider<DanceBrowserModel> modelProvider;

  public DanceBrowserApiFactory(
      DanceBrowserModule module, Provider<DanceBrowserModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  public static DanceBrowserApiFactory create(
      DanceBrowserModule module, Provider<DanceBrowserModel> modelProvider) {
    return new DanceBrowserApiFactory(module, modelProvider);
  }

  public static DanceBrowserApi newInstance(
      DanceBrowserModule module, Provider<DanceBrowserModel> modelProvider) {
    // The model comes from its provider on every call, so the provider alone decides whether
    // instances are shared.
    return proxyProvideApi(module, modelProvider.get());
  }

  /**
   * provideApi must not return null. checkNotNull throws with the given message rather than
   * injecting null.
   */
  public static DanceBrowserApi proxyProvideApi(
      DanceBrowserModule instance, DanceBrowserModel model) {
    return Preconditions.checkNotNull(instance.provideApi(model), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DanceBrowserApi get() {
    return newInstance(module, modelProvider);
  }
}
