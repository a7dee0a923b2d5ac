package userinfo.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.user.userinfo.UserInfoPresenter;
import com.android.photo.magic.app.user.userinfo.UserInfoPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Builds a new presenter per get(), passing the api and view to the constructor and setting the
 * error handler afterwards.
 */
public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoApi> apiProvider;

  private final Provider<UserInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public UserInfoPresenterFactory(Provider<UserInfoApi> apiProvider,
      Provider<UserInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return newPresenter(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static UserInfoPresenterFactory create(Provider<UserInfoApi> apiProvider,
      Provider<UserInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserInfoPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static UserInfoPresenter newPresenter(Provider<UserInfoApi> apiProvider,
      Provider<UserInfoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor runs before the error handler is set, so it must not touch that field.
    UserInfoPresenter instance = new UserInfoPresenter(apiProvider.get(), viewProvider.get());
    // This field injection is the only place the presenter gets its error handler.
    UserInfoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
