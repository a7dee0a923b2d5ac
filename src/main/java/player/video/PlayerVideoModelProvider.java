package player.video;

import com.android.photo.magic.app.play.PlayerVideoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Creates a fresh PlayerVideoModel on each get(), with no scoping or caching.
 */
public final class PlayerVideoModelProvider implements Factory<PlayerVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PlayerVideoModelProvider(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  public static PlayerVideoModelProvider create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PlayerVideoModelProvider(repositoryManagerProvider);
  }

  public static PlayerVideoModel provideModel(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // The repository manager is fetched from its provider on each call and is not kept in a field.
    return new PlayerVideoModel(repositoryManagerProvider.get());
  }

  @Override
  public PlayerVideoModel get() {
    return provideModel(repositoryManagerProvider);
  }
}
