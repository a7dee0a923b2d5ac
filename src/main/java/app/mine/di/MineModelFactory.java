package app.mine.di;

import android.app.Application;

import com.android.photo.magic.app.mine.MineModel;
import com.android.photo.magic.app.mine.MineModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Builds a new MineModel on every get() call.
 */
public final class MineModelFactory implements dagger.internal.Factory {
  private final javax.inject.Provider repositoryManagerProvider;

  private final javax.inject.Provider gsonProvider;

  private final javax.inject.Provider applicationProvider;

  public MineModelFactory(
          javax.inject.Provider repositoryManagerProvider,
          javax.inject.Provider gsonProvider,
          javax.inject.Provider applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  public static MineModelFactory create(
        javax.inject.Provider repositoryManagerProvider,
        javax.inject.Provider gsonProvider,
        javax.inject.Provider applicationProvider) {
    return new MineModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static MineModel provideInstance(
        javax.inject.Provider repositoryManagerProvider,
        javax.inject.Provider gsonProvider,
        javax.inject.Provider applicationProvider) {
    // The repository is passed to the constructor. Gson and Application are set only afterwards,
    // so the MineModel constructor cannot use them.
    MineModel instance = new MineModel((IRepositoryManager) repositoryManagerProvider.get());
    MineModelInjector.injectGson(instance, (Gson) gsonProvider.get());
    MineModelInjector.injectApplication(instance, (Application) applicationProvider.get());
    return instance;
  }

  @Override
  public MineModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
