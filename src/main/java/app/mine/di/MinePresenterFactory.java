package app.mine.di;

import com.android.photo.magic.app.mine.MinePresenter;
import com.android.photo.magic.app.mine.MinePresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MinePresenter on every get() call.
 */
public final class MinePresenterFactory implements ag.b_2 {
  private final qi.a_2 modelProvider;

  private final qi.a_2 viewProvider;

  private final qi.a_2 rxErrorHandlerProvider;

  public MinePresenterFactory(
          qi.a_2 modelProvider,
          qi.a_2 viewProvider,
          qi.a_2 rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MinePresenterFactory create(
      qi.a_2 modelProvider,
      qi.a_2 viewProvider,
      qi.a_2 rxErrorHandlerProvider) {
    return new MinePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider);
  }

  public static MinePresenter provideInstance(
      qi.a_2 modelProvider,
      qi.a_2 viewProvider,
      qi.a_2 rxErrorHandlerProvider) {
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
