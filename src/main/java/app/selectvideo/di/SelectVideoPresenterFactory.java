package app.selectvideo.di;

import com.android.photo.magic.app.select.video.SelectVideoPresenter;
import com.android.photo.magic.app.select.video.VideoPresenterAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new presenter on each get(), pulling fresh values from all three providers every time.
 */
public final class SelectVideoPresenterFactory implements Factory<SelectVideoPresenter> {
  private final Provider<SelectVideoModelContract> modelProvider;

  private final Provider<SelectVideoViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public SelectVideoPresenterFactory(Provider<SelectVideoModelContract> modelProvider,
      Provider<SelectVideoViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public SelectVideoPresenter get() {
    return providePresenter(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static SelectVideoPresenterFactory create(
      Provider<SelectVideoModelContract> modelProvider,
      Provider<SelectVideoViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new SelectVideoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static SelectVideoPresenter providePresenter(Provider<SelectVideoModelContract> modelProvider,
      Provider<SelectVideoViewContract> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The error handler is set only after construction, so the presenter constructor must not rely
    // on it.
    SelectVideoPresenter instance = new SelectVideoPresenter(modelProvider.get(), viewProvider.get());
    VideoPresenterAccessor.setErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
