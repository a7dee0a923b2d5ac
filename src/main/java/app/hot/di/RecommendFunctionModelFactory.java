package app.hot.di;

import ag.b_2;

import com.android.photo.magic.app.hot.RecommendFunctionModel;

import le.i_2;

import qi.a_2;

/**
 * Builds a new RecommendFunctionModel on every get(); nothing is cached between calls.
 */
public final class RecommendFunctionModelFactory implements b_2 {
  private final a_2 repositoryManagerProvider;

  public RecommendFunctionModelFactory(a_2 repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecommendFunctionModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static RecommendFunctionModelFactory create(
      a_2 repositoryManagerProvider) {
    return new RecommendFunctionModelFactory(repositoryManagerProvider);
  }

  public static RecommendFunctionModel newInstance(a_2 repositoryManagerProvider) {
    // Unchecked cast: a provider value of any other type fails here with ClassCastException.
    return new RecommendFunctionModel((i_2) repositoryManagerProvider.get());
  }
}
