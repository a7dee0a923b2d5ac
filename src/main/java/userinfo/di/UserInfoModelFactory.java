package userinfo.di;

import dagger.internal.Factory;

import android.app.Application;

import com.android.photo.magic.app.user.userinfo.UserInfoModel;
import com.android.photo.magic.app.user.userinfo.UserInfoModelInjector;
import com.google.gson.Gson;

import com.jess.arms.integration.IRepositoryManager;
import javax.inject.Provider;

/**
 * Creates a new UserInfoModel per get(), passing the repository to the constructor and setting
 * Gson and Application as fields.
 */
public final class UserInfoModelFactory implements Factory<UserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new UserInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserInfoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Gson and Application are set only after the constructor returns, so the constructor must not
    // use either field.
    UserInfoModel instance = new UserInfoModel(repositoryManagerProvider.get());
    UserInfoModelInjector.injectGson(instance, gsonProvider.get());
    // Both fields are filled before the model is returned, so any caller of get() sees them set.
    UserInfoModelInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
