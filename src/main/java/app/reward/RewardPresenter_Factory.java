package app.reward;

import dagger.internal.Factory;

import com.android.photo.magic.app.reward.RewardCenterPresenter;
import com.android.photo.magic.app.reward.RewardCenterPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Assembles RewardCenterPresenter from data source, view and RxErrorHandler providers.
 */
public final class RewardPresenter_Factory implements Factory<RewardCenterPresenter> {
  private final Provider<RewardDataSource> dataSourceProvider;

  private final Provider<RewardView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public RewardPresenter_Factory(
      Provider<RewardDataSource> dataSourceProvider,
      Provider<RewardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RewardCenterPresenter get() {
    return newInstance(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  public static RewardPresenter_Factory create(
      Provider<RewardDataSource> dataSourceProvider,
      Provider<RewardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new RewardPresenter_Factory(dataSourceProvider, viewProvider, errorHandlerProvider);
  }

  /**
   * Creates a new presenter on every call and draws a fresh value from each provider.
   */
  public static RewardCenterPresenter newInstance(
      Provider<RewardDataSource> dataSourceProvider,
      Provider<RewardView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Data source and view go in through the constructor.
    RewardCenterPresenter instance = new RewardCenterPresenter(dataSourceProvider.get(), viewProvider.get());
    // The error handler is set only after construction, so it is still null while the presenter's
    // constructor runs. Don't use it there.
    RewardCenterPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
