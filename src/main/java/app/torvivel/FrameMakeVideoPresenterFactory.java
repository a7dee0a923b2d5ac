package app.torvivel;

import dagger.internal.Factory;

import com.android.photo.magic.app.makevideo.frame.FrameMakeVideoPresenter;
import com.android.photo.magic.app.makevideo.frame.FrameMakeVideoPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Creates a presenter per get(). The injector wraps this factory in DoubleCheck to keep a single
 * presenter.
 */
public final class FrameMakeVideoPresenterFactory implements Factory<FrameMakeVideoPresenter> {
  private final Provider<FrameMakeVideoApi> modelProvider;

  private final Provider<FrameMakeVideoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public FrameMakeVideoPresenterFactory(
      Provider<FrameMakeVideoApi> modelProvider,
      Provider<FrameMakeVideoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public FrameMakeVideoPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static FrameMakeVideoPresenterFactory create(
      Provider<FrameMakeVideoApi> modelProvider,
      Provider<FrameMakeVideoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new FrameMakeVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Model and view are taken from their providers on each call. The error handler is
   * field-injected afterwards.
   */
  public static FrameMakeVideoPresenter newInstance(
      Provider<FrameMakeVideoApi> modelProvider,
      Provider<FrameMakeVideoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    FrameMakeVideoPresenter instance =
        new FrameMakeVideoPresenter(modelProvider.get(), viewProvider.get());
    // Must happen before returning, or the presenter's errorHandler is still unset when the
    // fragment first uses it.
    FrameMakeVideoPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
