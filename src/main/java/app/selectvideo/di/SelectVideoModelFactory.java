package app.selectvideo.di;

import com.android.photo.magic.app.select.video.SelectVideoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds a new SelectVideoModel on every get(); nothing is cached.
 */
public final class SelectVideoModelFactory implements Factory<SelectVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SelectVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SelectVideoModel get() {
    return provideSelectVideoModel(repositoryManagerProvider);
  }

  public static SelectVideoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelectVideoModelFactory(repositoryManagerProvider);
  }

  public static SelectVideoModel provideSelectVideoModel(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Pulls from the IRepositoryManager provider on each call, so each model gets whatever that provider returns
    // then.
    return new SelectVideoModel(repositoryManagerProvider.get());
  }
}
