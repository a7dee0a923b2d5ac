package app.selrazo;

import com.android.photo.magic.app.dance.tab.SelraZoPresenter;
import com.android.photo.magic.app.dance.tab.SelraZoPresenterInjector;

import dagger.internal.Factory;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a new SelraZoPresenter on each get(). In create, the providers must come in the order
 * service, view, error handler.
 */
public final class SelraZoPresenterFactory implements Factory {
  private final Provider serviceProvider;

  private final Provider viewProvider;

  private final Provider errorHandlerProvider;

  public SelraZoPresenterFactory(Provider serviceProvider,
      Provider viewProvider, Provider errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelraZoPresenter get() {
    return providePresenter(serviceProvider, viewProvider, errorHandlerProvider);
  }

  public static SelraZoPresenterFactory create(Provider serviceProvider,
      Provider viewProvider, Provider errorHandlerProvider) {
    return new SelraZoPresenterFactory(serviceProvider, viewProvider, errorHandlerProvider);
  }

  public static SelraZoPresenter providePresenter(Provider serviceProvider,
      Provider viewProvider, Provider errorHandlerProvider) {
    // The service provider must yield a SelraZoService and the view provider a SelraZoView, or
    // the casts throw.
    SelraZoPresenter selraZoPresenter = new SelraZoPresenter((SelraZoService) serviceProvider.get(), (SelraZoView) viewProvider.get());
    // The error handler is set after construction, so the presenter's constructor cannot rely on
    // it.
    SelraZoPresenterInjector.injectErrorHandler(selraZoPresenter, (RxErrorHandler) errorHandlerProvider.get());
    return selraZoPresenter;
  }
}
