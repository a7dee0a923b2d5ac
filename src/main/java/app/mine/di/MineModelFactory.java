package app.mine.di;

import android.app.Application;

import com.android.photo.magic.app.mine.MineModel;
import com.android.photo.magic.app.mine.MineModelInjector;
import com.google.gson.Gson;

import repository.RepositoryManager;

/**
 * Builds a new MineModel on every get() call.
 */
public final class MineModelFactory implements ag.b_2 {
  private final qi.a_2 repositoryManagerProvider;

  private final qi.a_2 gsonProvider;

  private final qi.a_2 applicationProvider;

  public MineModelFactory(
          qi.a_2 repositoryManagerProvider,
          qi.a_2 gsonProvider,
          qi.a_2 applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MineModelFactory create(
        qi.a_2 repositoryManagerProvider,
        qi.a_2 gsonProvider,
        qi.a_2 applicationProvider) {
    return new MineModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineModel provideInstance(
        qi.a_2 repositoryManagerProvider,
        qi.a_2 gsonProvider,
        qi.a_2 applicationProvider) {
    // The repository is passed to the constructor. Gson and Application are set only afterwards,
    // so the MineModel constructor cannot use them.
    MineModel instance = new MineModel((RepositoryManager) repositoryManagerProvider.get());
    MineModelInjector.injectGson(instance, (Gson) gsonProvider.get());
    MineModelInjector.injectApplication(instance, (Application) applicationProvider.get());
    return instance;
  }

  @Override
  public MineModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
