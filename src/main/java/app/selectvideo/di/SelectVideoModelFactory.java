package app.selectvideo.di;

import com.android.photo.magic.app.select.video.SelectVideoModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import le.i_2;

/**
 * Builds a new SelectVideoModel on every get(); nothing is cached.
 */
public final class SelectVideoModelFactory implements Factory<SelectVideoModel> {
  private final Provider<i_2> repositoryManagerProvider;

  public SelectVideoModelFactory(Provider<i_2> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SelectVideoModel get() {
    return provideSelectVideoModel(repositoryManagerProvider);
  }

  public static SelectVideoModelFactory create(
      Provider<i_2> repositoryManagerProvider) {
    return new SelectVideoModelFactory(repositoryManagerProvider);
  }

  public static SelectVideoModel provideSelectVideoModel(
      Provider<i_2> repositoryManagerProvider) {
    // Pulls from the i_2 provider on each call, so each model gets whatever that provider returns
    // then.
    return new SelectVideoModel(repositoryManagerProvider.get());
  }
}
