package n7;

import dagger.internal.Factory;

import com.android.photo.magic.app.select.clip.LocalPhotoClipPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * New presenter per get(). The error handler is assigned as a field afterwards, not passed to the
 * constructor.
 */
public final class LocalPhotoClipPresenterFactory implements Factory<LocalPhotoClipPresenter> {
  private final Provider<LocalPhotoClipApi> modelProvider;

  private final Provider<LocalPhotoClipView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LocalPhotoClipPresenterFactory(
      Provider<LocalPhotoClipApi> modelProvider,
      Provider<LocalPhotoClipView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LocalPhotoClipPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static LocalPhotoClipPresenterFactory create(
      Provider<LocalPhotoClipApi> modelProvider, Provider<LocalPhotoClipView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LocalPhotoClipPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Model and view come from their providers on every call; sharing depends on the providers
   * supplied.
   */
  public static LocalPhotoClipPresenter newInstance(
      Provider<LocalPhotoClipApi> modelProvider, Provider<LocalPhotoClipView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    LocalPhotoClipPresenter instance =
        new LocalPhotoClipPresenter(modelProvider.get(), viewProvider.get());
    // Must run before returning, or the presenter's errorHandler is still unset on first use.
    LocalPhotoClipPresenterInjection.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
