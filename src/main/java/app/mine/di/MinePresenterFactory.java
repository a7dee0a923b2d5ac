package app.mine.di;

import com.android.photo.magic.app.mine.MinePresenter;
import com.android.photo.magic.app.mine.MinePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MinePresenter on every get() call.
 */
public final class MinePresenterFactory implements dagger.internal.Factory {
  private final javax.inject.Provider modelProvider;

  private final javax.inject.Provider viewProvider;

  private final javax.inject.Provider rxErrorHandlerProvider;

  public MinePresenterFactory(
          javax.inject.Provider modelProvider,
          javax.inject.Provider viewProvider,
          javax.inject.Provider rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MinePresenterFactory create(
      javax.inject.Provider modelProvider,
      javax.inject.Provider viewProvider,
      javax.inject.Provider rxErrorHandlerProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static MinePresenter provideInstance(
      javax.inject.Provider modelProvider,
      javax.inject.Provider viewProvider,
      javax.inject.Provider rxErrorHandlerProvider) {
    // Model and view go into the constructor. The error handler is set only afterwards, so the
    // constructor cannot rely on it.
    MinePresenter instance =
            new MinePresenter((MineModelContract) modelProvider.get(), (MineViewContract) viewProvider.get());
    MinePresenterInjector.injectErrorHandler(instance, (RxErrorHandler) rxErrorHandlerProvider.get());
    return instance;
  }

  @Override
  public MinePresenter get() {
    return provideInstance(modelProvider, viewProvider, rxErrorHandlerProvider);
  }
}
