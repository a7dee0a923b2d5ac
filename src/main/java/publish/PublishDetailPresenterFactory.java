package publish;

import ag.b_2;

import com.android.photo.magic.app.publish.detail.PublishDetailMembersInjector;
import com.android.photo.magic.app.publish.detail.PublishDetailPresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qi.a_2;

/**
 * Builds a new PublishDetailPresenter on every get(). Nothing is cached.
 */
public final class PublishDetailPresenterFactory implements b_2 {
  private final a_2 modelProvider;

  private final a_2 viewProvider;

  private final a_2 errorHandlerProvider;

  public PublishDetailPresenterFactory(
      a_2 modelProvider,
      a_2 viewProvider,
      a_2 errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static PublishDetailPresenterFactory create(
      a_2 modelProvider,
      a_2 viewProvider,
      a_2 errorHandlerProvider) {
    return new PublishDetailPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }

  public static PublishDetailPresenter newPresenter(
      a_2 modelProvider, a_2 viewProvider, a_2 errorHandlerProvider) {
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
