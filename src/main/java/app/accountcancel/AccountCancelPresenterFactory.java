package app.accountcancel;

import dagger.internal.Factory;

import com.android.photo.magic.app.user.cancel.AccountCancelPresenter;
import com.android.photo.magic.app.user.cancel.AccountCancelPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Provider;

/**
 * Builds a new AccountCancelPresenter on each get(). In create, the providers must come in the
 * order service, view, error handler.
 */
public final class AccountCancelPresenterFactory implements Factory {
  private final Provider serviceProvider;

  private final Provider viewProvider;

  private final Provider errorHandlerProvider;

  public AccountCancelPresenterFactory(Provider serviceProvider,
      Provider viewProvider, Provider errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AccountCancelPresenter get() {
    return providePresenter(serviceProvider, viewProvider, errorHandlerProvider);
  }

  public static AccountCancelPresenterFactory create(Provider serviceProvider,
      Provider viewProvider, Provider errorHandlerProvider) {
    return new AccountCancelPresenterFactory(serviceProvider, viewProvider, errorHandlerProvider);
  }

  public static AccountCancelPresenter providePresenter(Provider serviceProvider,
      Provider viewProvider, Provider errorHandlerProvider) {
    // The service provider must yield an AccountCancelService and the view provider an
    // AccountCancelView, or the casts throw.
    AccountCancelPresenter accountCancelPresenter = new AccountCancelPresenter((AccountCancelService) serviceProvider.get(), (AccountCancelView) viewProvider.get());
    // The error handler is set after construction, so the presenter's constructor cannot rely on
    // it.
    AccountCancelPresenterInjector.injectErrorHandler(accountCancelPresenter, (RxErrorHandler) errorHandlerProvider.get());
    return accountCancelPresenter;
  }
}
