package app.home;

import com.android.photo.magic.app.home.HomePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new HomePresenter on each get() from the API and view providers, then attaches the
 * error handler.
 */
public final class HomePresenterProvider implements dagger.internal.Factory {
  private final javax.inject.Provider homeApiProvider;

  private final javax.inject.Provider homeViewProvider;

  private final javax.inject.Provider errorHandlerProvider;

  public HomePresenterProvider(
      javax.inject.Provider homeApiProvider,
      javax.inject.Provider homeViewProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.homeApiProvider = homeApiProvider;
    this.homeViewProvider = homeViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static HomePresenterProvider create(
      javax.inject.Provider homeApiProvider,
      javax.inject.Provider homeViewProvider,
      javax.inject.Provider errorHandlerProvider) {
    return new HomePresenterProvider(homeApiProvider, homeViewProvider, errorHandlerProvider);
  }

  public static HomePresenter provideInstance(
      javax.inject.Provider homeApiProvider,
      javax.inject.Provider homeViewProvider,
      javax.inject.Provider errorHandlerProvider) {
    HomePresenter instance =
        new HomePresenter((HomeApi) homeApiProvider.get(), (HomeView) homeViewProvider.get());
    // The error handler is attached only after the constructor returns. It is not yet set by this
    // code while HomePresenter is being constructed.
    com.android.photo.magic.app.home.HomePresenterInjector.injectErrorHandler(
        instance, (RxErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  @Override
  public HomePresenter get() {
    return provideInstance(homeApiProvider, homeViewProvider, errorHandlerProvider);
  }
}
