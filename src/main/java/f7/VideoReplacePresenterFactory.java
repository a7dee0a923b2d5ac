package f7;

import ag.b_2;

import com.android.photo.magic.app.replace.video.PresenterInjector;
import com.android.photo.magic.app.replace.video.VideoReplacePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qi.a_2;

/**
 * Every get() builds a new presenter from three fresh provider lookups.
 */
public final class VideoReplacePresenterFactory implements b_2 {
  private final a_2 apiProvider;

  private final a_2 viewProvider;

  private final a_2 errorHandlerProvider;

  public VideoReplacePresenterFactory(
      a_2 apiProvider,
      a_2 viewProvider,
      a_2 errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public VideoReplacePresenter get() {
    return newInstance(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static VideoReplacePresenterFactory create(a_2 apiProvider,
      a_2 viewProvider,
      a_2 errorHandlerProvider) {
    return new VideoReplacePresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static VideoReplacePresenter newInstance(a_2 apiProvider, a_2 viewProvider,
      a_2 errorHandlerProvider) {
    // Both casts are unchecked; a wrong provider type throws ClassCastException here.
    VideoReplacePresenter instance = new VideoReplacePresenter((VideoReplaceApi) apiProvider.get(), (VideoReplaceView) viewProvider.get());
    // The error handler is set only after construction, so the constructor cannot use it.
    PresenterInjector.injectErrorHandler(instance, (RxErrorHandler) errorHandlerProvider.get());
    return instance;
  }
}
