package app.hot.di;

import ag.b_2;
import ag.d_2;

import com.android.photo.magic.app.hot.RecommendFunctionModel;

import qi.a_2;

/**
 * Each get() queries the provider again, so whether the api is shared depends on that provider.
 */
public final class RecommendFunctionApiFactory implements b_2 {
  private final RecommendFunctionModule module;

  private final a_2 implProvider;

  public RecommendFunctionApiFactory(
      RecommendFunctionModule module, a_2 implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RecommendFunctionApi get() {
    return provideInstance(module, implProvider);
  }

  public static RecommendFunctionApiFactory create(
      RecommendFunctionModule module, a_2 model) {
    return new RecommendFunctionApiFactory(module, model);
  }

  public static RecommendFunctionApi provideInstance(
      RecommendFunctionModule module, a_2 implProvider) {
    // Unchecked cast: the provider must yield a RecommendFunctionModel, or this throws
    // ClassCastException.
    return provideApi(module, (RecommendFunctionModel) implProvider.get());
  }

  public static RecommendFunctionApi provideApi(
      RecommendFunctionModule module, RecommendFunctionModel impl) {
    return d_2.b(module.provideApi(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
