package player.video;

import com.android.photo.magic.app.play.PlayerVideoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.RepositoryManager;

/**
 * Creates a fresh PlayerVideoModel on each get(), with no scoping or caching.
 */
public final class PlayerVideoModelProvider implements Factory<PlayerVideoModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  public PlayerVideoModelProvider(Provider<RepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PlayerVideoModelProvider create(
      Provider<RepositoryManager> repositoryManagerProvider) {
    return new PlayerVideoModelProvider(repositoryManagerProvider);
  }

  public static PlayerVideoModel provideModel(
      Provider<RepositoryManager> repositoryManagerProvider) {
    // The repository manager is fetched from its provider on each call and is not kept in a field.
    return new PlayerVideoModel(repositoryManagerProvider.get());
  }

  @Override
  public PlayerVideoModel get() {
    return provideModel(repositoryManagerProvider);
  }
}
