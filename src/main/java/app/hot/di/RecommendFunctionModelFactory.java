package app.hot.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.hot.RecommendFunctionModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new RecommendFunctionModel on every get(); nothing is cached between calls.
 */
public final class RecommendFunctionModelFactory implements Factory {
  private final Provider repositoryManagerProvider;

  public RecommendFunctionModelFactory(Provider repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecommendFunctionModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static RecommendFunctionModelFactory create(
      Provider repositoryManagerProvider) {
    return new RecommendFunctionModelFactory(repositoryManagerProvider);
  }

  public static RecommendFunctionModel newInstance(Provider repositoryManagerProvider) {
    // Unchecked cast: a provider value of any other type fails here with ClassCastException.
    return new RecommendFunctionModel((IRepositoryManager) repositoryManagerProvider.get());
  }
}
