package app.publish.di;

import com.android.photo.magic.app.publish.list.PublishListPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new PublishListPresenter on each get() from the API and view providers. It then
 * attaches the error handler.
 */
public final class PublishListPresenterProvider implements ag.b_2 {
  private final qi.a_2 publishListApiProvider;

  private final qi.a_2 publishListViewProvider;

  private final qi.a_2 errorHandlerProvider;

  public PublishListPresenterProvider(
      qi.a_2 publishListApiProvider,
      qi.a_2 publishListViewProvider,
      qi.a_2 errorHandlerProvider) {
    this.publishListApiProvider = publishListApiProvider;
    this.publishListViewProvider = publishListViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static PublishListPresenterProvider create(
      qi.a_2 publishListApiProvider,
      qi.a_2 publishListViewProvider,
      qi.a_2 errorHandlerProvider) {
    return new PublishListPresenterProvider(
        publishListApiProvider, publishListViewProvider, errorHandlerProvider);
  }

  public static PublishListPresenter provideInstance(
      qi.a_2 publishListApiProvider,
      qi.a_2 publishListViewProvider,
      qi.a_2 errorHandlerProvider) {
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
