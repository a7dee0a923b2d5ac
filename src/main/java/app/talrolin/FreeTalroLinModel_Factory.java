package app.talrolin;

import com.android.photo.magic.app.talrolin.FreeTalroLinModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

public final class FreeTalroLinModel_Factory implements Factory<FreeTalroLinModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FreeTalroLinModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FreeTalroLinModel get() {
    // Builds a new model on every call; the component wraps this factory in DoubleCheck to keep
    // one.
    return newModel(repositoryManagerProvider);
  }

  public static FreeTalroLinModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FreeTalroLinModel_Factory(repositoryManagerProvider);
  }

  public static FreeTalroLinModel newModel(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Through the component, this provider throws if the app component returns no repository
    // manager.
    return new FreeTalroLinModel(repositoryManagerProvider.get());
  }
}
