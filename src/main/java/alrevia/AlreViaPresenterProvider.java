package alrevia;

import com.android.photo.magic.app.lorvivia.retry.list.AlreViaPresenter;
import com.android.photo.magic.app.lorvivia.retry.list.AlreViaPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() builds a new presenter. The one-per-component rule comes from the DoubleCheck wrapper
 * in DaggerAlreViaComponent.
 */
public final class AlreViaPresenterProvider implements Factory<AlreViaPresenter> {
  private final Provider<AlreViaRepository> dataSourceProvider;

  private final Provider<AlreViaView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public AlreViaPresenterProvider(Provider<AlreViaRepository> dataSourceProvider,
      Provider<AlreViaView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static AlreViaPresenterProvider create(Provider<AlreViaRepository> dataSourceProvider,
      Provider<AlreViaView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new AlreViaPresenterProvider(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  public static AlreViaPresenter providePresenter(Provider<AlreViaRepository> dataSourceProvider,
      Provider<AlreViaView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor gets only the repository and view. The error handler is injected afterwards,
    // so it is still unset while the constructor runs.
    AlreViaPresenter instance = new AlreViaPresenter(dataSourceProvider.get(), viewProvider.get());
    AlreViaPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance; 
  }

  @Override
  public AlreViaPresenter get() {
    return providePresenter(dataSourceProvider, viewProvider, errorHandlerProvider);
  }
}
