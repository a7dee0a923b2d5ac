package f7;

import dagger.internal.Factory;

import com.android.photo.magic.app.replace.video.PresenterInjector;
import com.android.photo.magic.app.replace.video.VideoReplacePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Every get() builds a new presenter from three fresh provider lookups.
 */
public final class VideoReplacePresenterFactory implements Factory {
  private final Provider apiProvider;

  private final Provider viewProvider;

  private final Provider errorHandlerProvider;

  public VideoReplacePresenterFactory(
      Provider apiProvider,
      Provider viewProvider,
      Provider errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public VideoReplacePresenter get() {
    return newInstance(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static VideoReplacePresenterFactory create(Provider apiProvider,
      Provider viewProvider,
      Provider errorHandlerProvider) {
    return new VideoReplacePresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static VideoReplacePresenter newInstance(Provider apiProvider, Provider viewProvider,
      Provider errorHandlerProvider) {
    // Both casts are unchecked; a wrong provider type throws ClassCastException here.
    VideoReplacePresenter instance = new VideoReplacePresenter((VideoReplaceApi) apiProvider.get(), (VideoReplaceView) viewProvider.get());
    // The error handler is set only after construction, so the constructor cannot use it.
    PresenterInjector.injectErrorHandler(instance, (RxErrorHandler) errorHandlerProvider.get());
    return instance;
  }
}
