package renrozo.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.lorvivia.retry.RenroZoPresenter;
import com.android.photo.magic.app.lorvivia.retry.RenroZoPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Builds a new presenter per get(), passing the api and view to the constructor and setting the
 * error handler afterwards.
 */
public final class RenroZoPresenterFactory implements Factory<RenroZoPresenter> {
  private final Provider<RenroZoApi> apiProvider;

  private final Provider<RenroZoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RenroZoPresenterFactory(Provider<RenroZoApi> apiProvider,
      Provider<RenroZoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RenroZoPresenter get() {
    return newPresenter(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static RenroZoPresenterFactory create(Provider<RenroZoApi> apiProvider,
      Provider<RenroZoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new RenroZoPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static RenroZoPresenter newPresenter(Provider<RenroZoApi> apiProvider,
      Provider<RenroZoView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor runs before the error handler is set, so it must not touch that field.
    RenroZoPresenter instance = new RenroZoPresenter(apiProvider.get(), viewProvider.get());
    // This field injection is the only place the presenter gets its error handler.
    RenroZoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
