package app.selrazo;

import com.android.photo.magic.app.dance.tab.SelraZoPresenter;
import com.android.photo.magic.app.dance.tab.SelraZoPresenterInjector;

import ag.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qi.a_2;

/**
 * Builds a new SelraZoPresenter on each get(). In create, the providers must come in the order
 * service, view, error handler.
 */
public final class SelraZoPresenterFactory implements b_2 {
  private final a_2 serviceProvider;

  private final a_2 viewProvider;

  private final a_2 errorHandlerProvider;

  public SelraZoPresenterFactory(a_2 serviceProvider,
      a_2 viewProvider, a_2 errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelraZoPresenter get() {
    return providePresenter(serviceProvider, viewProvider, errorHandlerProvider);
  }

  public static SelraZoPresenterFactory create(a_2 serviceProvider,
      a_2 viewProvider, a_2 errorHandlerProvider) {
    return new SelraZoPresenterFactory(serviceProvider, viewProvider, errorHandlerProvider);
  }

  public static SelraZoPresenter providePresenter(a_2 serviceProvider,
      a_2 viewProvider, a_2 errorHandlerProvider) {
    // The service provider must yield a SelraZoService and the view provider a SelraZoView, or
    // the casts throw.
    SelraZoPresenter selraZoPresenter = new SelraZoPresenter((SelraZoService) serviceProvider.get(), (SelraZoView) viewProvider.get());
    // The error handler is set after construction, so the presenter's constructor cannot rely on
    // it.
    SelraZoPresenterInjector.injectErrorHandler(selraZoPresenter, (RxErrorHandler) errorHandlerProvider.get());
    return selraZoPresenter;
  }
}
