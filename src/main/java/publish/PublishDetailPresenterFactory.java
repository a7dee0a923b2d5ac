package publish;

import dagger.internal.Factory;

import com.android.photo.magic.app.publish.detail.PublishDetailMembersInjector;
import com.android.photo.magic.app.publish.detail.PublishDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a new PublishDetailPresenter on every get(). Nothing is cached.
 */
public final class PublishDetailPresenterFactory implements Factory {
  private final Provider modelProvider;

  private final Provider viewProvider;

  private final Provider errorHandlerProvider;

  public PublishDetailPresenterFactory(
      Provider modelProvider,
      Provider viewProvider,
      Provider errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static PublishDetailPresenterFactory create(
      Provider modelProvider,
      Provider viewProvider,
      Provider errorHandlerProvider) {
    return new PublishDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static PublishDetailPresenter newPresenter(
      Provider modelProvider, Provider viewProvider, Provider errorHandlerProvider) {
    // The provider results are cast, so they must supply a PublishDetailDataSource and a
    // PublishDetailView.
    PublishDetailPresenter instance =
        new PublishDetailPresenter(
            (PublishDetailDataSource) modelProvider.get(), (PublishDetailView) viewProvider.get());
    // The error handler is injected after construction, so the constructor cannot use it.
    PublishDetailMembersInjector.injectErrorHandler(instance, (RxErrorHandler) errorHandlerProvider.get());
    return instance;
  }

  @Override
  public PublishDetailPresenter get() {
    return newPresenter(modelProvider, viewProvider, errorHandlerProvider);
  }
}
