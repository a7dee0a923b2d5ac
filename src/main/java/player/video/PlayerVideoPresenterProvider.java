package player.video;

import com.android.photo.magic.app.play.PlayerVideoPresenter;
import com.android.photo.magic.app.play.PlayerVideoPresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PlayerVideoPresenter on every get(); nothing in this factory caches the result.
 */
public final class PlayerVideoPresenterProvider implements Factory<PlayerVideoPresenter> {
  private final Provider<PlayerVideoModelContract> modelProvider;

  private final Provider<PlayerVideoViewContract> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PlayerVideoPresenterProvider(
      Provider<PlayerVideoModelContract> modelProvider,
      Provider<PlayerVideoViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static PlayerVideoPresenterProvider create(
      Provider<PlayerVideoModelContract> modelProvider,
      Provider<PlayerVideoViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new PlayerVideoPresenterProvider(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static PlayerVideoPresenter providePresenter(
      Provider<PlayerVideoModelContract> modelProvider,
      Provider<PlayerVideoViewContract> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // The model is fetched before the view, and both before the error handler, so provider
    // failures surface in that order.
    PlayerVideoPresenter presenter =
        new PlayerVideoPresenter(modelProvider.get(), viewProvider.get());
    // The error handler is set after construction, so the constructor must not rely on it.
    PlayerVideoPresenterInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
    return presenter;
  }

  @Override
  public PlayerVideoPresenter get() {
    return providePresenter(modelProvider, viewProvider, errorHandlerProvider);
  }
}
