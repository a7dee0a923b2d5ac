package app.life;

import dagger.internal.Factory;

import com.android.photo.magic.app.life.LifeProducePresenter;
import com.android.photo.magic.app.life.PresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Assembles LifeProducePresenter from data source, view and RxErrorHandler providers.
 */
public final class LifePresenter_Factory implements Factory<LifeProducePresenter> {
  private final Provider<LifeDataSource> dataSourceProvider;

  private final Provider<LifeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public LifePresenter_Factory(
      Provider<LifeDataSource> dataSourceProvider,
      Provider<LifeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public LifeProducePresenter get() {
    return newInstance(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  public static LifePresenter_Factory create(
      Provider<LifeDataSource> dataSourceProvider,
      Provider<LifeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new LifePresenter_Factory(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Creates a new presenter on every call and draws a fresh value from each provider.
   */
  public static LifeProducePresenter newInstance(
      Provider<LifeDataSource> dataSourceProvider,
      Provider<LifeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    LifeProducePresenter instance = new LifeProducePresenter(dataSourceProvider.get(), viewProvider.get());
    // The error handler is set through PresenterInjector only after construction, so the
    // presenter's constructor must not rely on it.
    PresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
