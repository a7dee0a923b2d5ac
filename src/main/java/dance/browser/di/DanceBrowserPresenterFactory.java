package dance.browser.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.dance.browser.DanceBrowserPresenter;
import com.android.photo.magic.app.dance.browser.DanceBrowserPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Every get() builds a new presenter, reading each provider again at that moment.
 */
public final class DanceBrowserPresenterFactory implements Factory<DanceBrowserPresenter> {
  private final Provider<DanceBrowserApi> apiProvider;

  private final Provider<DanceBrowserView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public DanceBrowserPresenterFactory(
      Provider<DanceBrowserApi> apiProvider,
      Provider<DanceBrowserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static DanceBrowserPresenterFactory create(
      Provider<DanceBrowserApi> apiProvider,
      Provider<DanceBrowserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new DanceBrowserPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * The error handler is set only after the constructor returns. The DanceBrowserPresenter
   * constructor therefore runs without it.
   */
  public static DanceBrowserPresenter newInstance(
      Provider<DanceBrowserApi> apiProvider,
      Provider<DanceBrowserView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    DanceBrowserPresenter instance = new DanceBrowserPresenter(
        apiProvider.get(), viewProvider.get());
    DanceBrowserPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  @Override
  public DanceBrowserPresenter get() {
    return newInstance(apiProvider, viewProvider, errorHandlerProvider);
  }
}
