package lorvivia.result;

import com.android.photo.magic.app.lorvivia.result.GlowResultModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Creates a fresh GlowResultModel on each get(), with no scoping or caching.
 */
public final class GlowResultModelProvider implements Factory<GlowResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public GlowResultModelProvider(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static GlowResultModelProvider create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new GlowResultModelProvider(repositoryManagerProvider);
  }

  public static GlowResultModel provideModel(Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository manager is fetched from its provider on each call and is not kept in a field.
    return new GlowResultModel(repositoryManagerProvider.get());
  }

  @Override
  public GlowResultModel get() {
    return provideModel(repositoryManagerProvider);
  }
}
