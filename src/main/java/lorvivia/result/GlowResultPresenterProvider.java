package lorvivia.result;

import com.android.photo.magic.app.lorvivia.result.GlowResultPresenter;
import com.android.photo.magic.app.lorvivia.result.GlowResultPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new GlowResultPresenter on every get(); nothing in this factory caches the result.
 */
public final class GlowResultPresenterProvider implements Factory<GlowResultPresenter> {
  private final Provider<GlowResultModelContract> modelProvider;

  private final Provider<GlowResultViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public GlowResultPresenterProvider(
      Provider<GlowResultModelContract> modelProvider,
      Provider<GlowResultViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static GlowResultPresenterProvider create(
      Provider<GlowResultModelContract> modelProvider,
      Provider<GlowResultViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new GlowResultPresenterProvider(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static GlowResultPresenter providePresenter(
      Provider<GlowResultModelContract> modelProvider,
      Provider<GlowResultViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model is fetched before the view, and both before the error handler, so provider
    // failures surface in that order.
    GlowResultPresenter presenter =
        new GlowResultPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set after construction, so the constructor must not rely on it.
    GlowResultPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public GlowResultPresenter get() {
    return providePresenter(modelProvider, viewProvider, errorHandlerProvider);
  }
}
