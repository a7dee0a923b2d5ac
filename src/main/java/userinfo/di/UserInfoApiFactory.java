package userinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.user.userinfo.UserInfoModel;

import javax.inject.Provider;

/**
 * Hands out the model as UserInfoApi, asking the provider for a model on every get().
 */
public final class UserInfoApiFactory implements Factory<UserInfoApi> {
  private final UserInfoModule module;

  private final Provider<UserInfoModel> provider;

  public UserInfoApiFactory(UserInfoModule module, Provider<UserInfoModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UserInfoApi get() {
    return provideInstance(module, provider);
  }

  public static UserInfoApiFactory create(UserInfoModule module,
      Provider<UserInfoModel> provider) {
    return new UserInfoApiFactory(module, provider);
  }

  public static UserInfoApi provideInstance(UserInfoModule module,
      Provider<UserInfoModel> provider) {
    return proxyProvideApi(module, provider.get());
  }

  public static UserInfoApi proxyProvideApi(UserInfoModule instance,
      UserInfoModel model) {
    // A null model from the provider passes straight through bindModel and fails here with
    // NullPointerException, not inside the presenter.
    return Preconditions.checkNotNull(instance.bindModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
