package app.collection.di;

import dagger.internal.Factory;

import com.android.photo.magic.app.collection.CollectionListPresenter;
import com.android.photo.magic.app.collection.CollectionListPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a new presenter per get(). The error handler is set as a field after construction, not
 * through the constructor.
 */
public final class CollectionListPresenterFactory implements Factory<CollectionListPresenter> {
  private final Provider<CollectionListApi> modelProvider;

  private final Provider<CollectionListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public CollectionListPresenterFactory(
      Provider<CollectionListApi> modelProvider,
      Provider<CollectionListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public CollectionListPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static CollectionListPresenterFactory create(
      Provider<CollectionListApi> modelProvider,
      Provider<CollectionListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new CollectionListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static CollectionListPresenter newInstance(
      Provider<CollectionListApi> modelProvider,
      Provider<CollectionListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    // Model and view come from their providers on each call; whether they are shared depends on
    // the providers passed in.
    CollectionListPresenter instance =
        new CollectionListPresenter(modelProvider.get(), viewProvider.get());
    // Must run before returning; otherwise the presenter's errorHandler field is still unset when
    // it is first used.
    CollectionListPresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }
}
