package app.clear;

import dagger.internal.Factory;

import com.android.photo.magic.app.clear.MagicClearPresenter;
import com.android.photo.magic.app.clear.MagicClearPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Assembles MagicClearPresenter from data source, view and RxErrorHandler providers.
 */
public final class ClearPresenter_Factory implements Factory<MagicClearPresenter> {
  private final Provider<ClearDataSource> dataSourceProvider;

  private final Provider<ClearView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public ClearPresenter_Factory(
      Provider<ClearDataSource> dataSourceProvider,
      Provider<ClearView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public MagicClearPresenter get() {
    return newInstance(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  public static ClearPresenter_Factory create(
      Provider<ClearDataSource> dataSourceProvider,
      Provider<ClearView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new ClearPresenter_Factory(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Creates a new presenter on every call and draws a fresh value from each provider.
   */
  public static MagicClearPresenter newInstance(
      Provider<ClearDataSource> dataSourceProvider,
      Provider<ClearView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Data source and view go in through the constructor.
    MagicClearPresenter instance = new MagicClearPresenter(dataSourceProvider.get(), viewProvider.get());
    // The error handler is set only after construction, so it is still null while the presenter's
    // constructor runs. Don't use it there.
    MagicClearPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
