package app.torvivel;

import dagger.internal.Factory;

import com.android.photo.magic.app.makevideo.frame.FrameMakeVideoModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Returns a new FrameMakeVideoModel on each get(). The injector wraps it in DoubleCheck to keep
 * one per component.
 */
public final class FrameMakeVideoModelFactory implements Factory<FrameMakeVideoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FrameMakeVideoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FrameMakeVideoModel get() {
    return newInstance(repositoryManagerProvider);
  }

  public static FrameMakeVideoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FrameMakeVideoModelFactory(repositoryManagerProvider);
  }

  /**
   * Fetches the repository manager from the provider once per model, when the model is
   * constructed.
   */
  public static FrameMakeVideoModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FrameMakeVideoModel(repositoryManagerProvider.get());
  }
}
