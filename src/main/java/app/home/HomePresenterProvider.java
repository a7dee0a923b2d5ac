package app.home;

import com.android.photo.magic.app.home.HomePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new HomePresenter on each get() from the API and view providers, then attaches the
 * error handler.
 */
public final class HomePresenterProvider implements ag.b_2 {
  private final qi.a_2 homeApiProvider;

  private final qi.a_2 homeViewProvider;

  private final qi.a_2 errorHandlerProvider;

  public HomePresenterProvider(
      qi.a_2 homeApiProvider,
      qi.a_2 homeViewProvider,
      qi.a_2 errorHandlerProvider) {
    this.homeApiProvider = homeApiProvider;
    this.homeViewProvider = homeViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static HomePresenterProvider create(
      qi.a_2 homeApiProvider,
      qi.a_2 homeViewProvider,
      qi.a_2 errorHandlerProvider) {
    return new HomePresenterProvider(homeApiProvider, homeViewProvider, errorHandlerProvider);
  }

  public static HomePresenter provideInstance(
      qi.a_2 homeApiProvider,
      qi.a_2 homeViewProvider,
      qi.a_2 errorHandlerProvider) {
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
