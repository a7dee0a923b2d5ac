package pointdetail.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.point.detail.PointDetailPresenter;
import com.android.photo.magic.app.point.detail.PointDetailPresenter_MembersInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import javax.inject.Provider;

/**
 * Builds a new presenter per get(), passing the api and view to the constructor and setting the
 * error handler afterwards.
 */
public final class PointDetailPresenterFactory implements Factory<PointDetailPresenter> {
  private final Provider<PointDetailApi> apiProvider;

  private final Provider<PointDetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public PointDetailPresenterFactory(Provider<PointDetailApi> apiProvider,
      Provider<PointDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public PointDetailPresenter get() {
    return newPresenter(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static PointDetailPresenterFactory create(Provider<PointDetailApi> apiProvider,
      Provider<PointDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    return new PointDetailPresenterFactory(apiProvider, viewProvider, errorHandlerProvider);
  }

  public static PointDetailPresenter newPresenter(Provider<PointDetailApi> apiProvider,
      Provider<PointDetailView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
    // The constructor runs before the error handler is set, so it must not touch that field.
    PointDetailPresenter instance = new PointDetailPresenter(apiProvider.get(), viewProvider.get());
    // This field injection is the only place the presenter gets its error handler.
    PointDetailPresenter_MembersInjector.injectRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
