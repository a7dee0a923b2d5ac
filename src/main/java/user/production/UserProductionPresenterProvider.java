package user.production;

import com.android.photo.magic.app.user.production.PresenterErrorHandlerInjector;
import com.android.photo.magic.app.user.production.UserProductionPresenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new UserProductionPresenter on every get(); nothing in this factory caches the result.
 */
public final class UserProductionPresenterProvider implements Factory<UserProductionPresenter> {
  private final Provider<UserProductionModelContract> modelProvider;

  private final Provider<UserProductionViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public UserProductionPresenterProvider(
      Provider<UserProductionModelContract> modelProvider,
      Provider<UserProductionViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static UserProductionPresenterProvider create(
      Provider<UserProductionModelContract> modelProvider,
      Provider<UserProductionViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new UserProductionPresenterProvider(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static UserProductionPresenter providePresenter(
      Provider<UserProductionModelContract> modelProvider,
      Provider<UserProductionViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model is fetched before the view, and both before the error handler, so provider
    // failures surface in that order.
    UserProductionPresenter presenter =
        new UserProductionPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set through PresenterErrorHandlerInjector after construction, so the
    // constructor must not rely on it.
    PresenterErrorHandlerInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public UserProductionPresenter get() {
    return providePresenter(modelProvider, viewProvider, errorHandlerProvider);
  }
}
