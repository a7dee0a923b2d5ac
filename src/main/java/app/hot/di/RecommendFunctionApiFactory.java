package app.hot.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.hot.RecommendFunctionModel;

import javax.inject.Provider;

/**
 * Each get() queries the provider again, so whether the api is shared depends on that provider.
 */
public final class RecommendFunctionApiFactory implements Factory {
  private final RecommendFunctionModule module;

  private final Provider implProvider;

  public RecommendFunctionApiFactory(
      RecommendFunctionModule module, Provider implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecommendFunctionApi get() {
    return provideInstance(module, implProvider);
  }

  public static RecommendFunctionApiFactory create(
      RecommendFunctionModule module, Provider model) {
    return new RecommendFunctionApiFactory(module, model);
  }

  public static RecommendFunctionApi provideInstance(
      RecommendFunctionModule module, Provider implProvider) {
    // Unchecked cast: the provider must yield a RecommendFunctionModel, or this throws
    // ClassCastException.
    return provideApi(module, (RecommendFunctionModel) implProvider.get());
  }

  public static RecommendFunctionApi provideApi(
      RecommendFunctionModule module, RecommendFunctionModel impl) {
    return Preconditions.checkNotNull(module.provideApi(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
