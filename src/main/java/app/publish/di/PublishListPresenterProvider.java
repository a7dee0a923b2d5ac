package app.publish.di;

import com.android.photo.magic.app.publish.list.PublishListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PublishListPresenter on each get() from the API and view providers. It then
 * attaches the error handler.
 */
public final class PublishListPresenterProvider implements dagger.internal.Factory {
  private final javax.inject.Provider publishListApiProvider;

  private final javax.inject.Provider publishListViewProvider;

  private final javax.inject.Provider errorHandlerProvider;

  public PublishListPresenterProvider(
      javax.inject.Provider publishListApiProvider,
      javax.inject.Provider publishListViewProvider,
      javax.inject.Provider errorHandlerProvider) {
    this.publishListApiProvider = publishListApiProvider;
    this.publishListViewProvider = publishListViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static PublishListPresenterProvider create(
      javax.inject.Provider publishListApiProvider,
      javax.inject.Provider publishListViewProvider,
      javax.inject.Provider errorHandlerProvider) {
    return new PublishListPresenterProvider(
        publishListApiProvider, publishListViewProvider, errorHandlerProvider);
  }

  public static PublishListPresenter provideInstance(
      javax.inject.Provider publishListApiProvider,
      javax.inject.Provider publishListViewProvider,
      javax.inject.Provider errorHandlerProvider) {
    // The API and view are fetched from their providers at this moment, not when this provider was
    // created.
    PublishListPresenter instance =
        new PublishListPresenter(
            (PublishListApi) publishListApiProvider.get(),
            (PublishListView) publishListViewProvider.get());
    // The error handler is set only after the constructor returns. It is not set by this code
    // during PublishListPresenter construction.
    com.android.photo.magic.app.publish.list.PublishListPresenterAccess.setErrorHandler(
        instance, (RxErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  @Override
  public PublishListPresenter get() {
    return provideInstance(publishListApiProvider, publishListViewProvider, errorHandlerProvider);
  }
}
