package app.accountcancel;

import ag.b_2;

import com.android.photo.magic.app.user.cancel.AccountCancelPresenter;
import com.android.photo.magic.app.user.cancel.AccountCancelPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import qi.a_2;

/**
 * Builds a new AccountCancelPresenter on each get(). In create, the providers must come in the
 * order service, view, error handler.
 */
public final class AccountCancelPresenterFactory implements b_2 {
  private final a_2 serviceProvider;

  private final a_2 viewProvider;

  private final a_2 errorHandlerProvider;

  public AccountCancelPresenterFactory(a_2 serviceProvider,
      a_2 viewProvider, a_2 errorHandlerProvider) {
    this.serviceProvider = serviceProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public AccountCancelPresenter get() {
    return providePresenter(serviceProvider, viewProvider, errorHandlerProvider);
  }

  public static AccountCancelPresenterFactory create(a_2 serviceProvider,
      a_2 viewProvider, a_2 errorHandlerProvider) {
    return new AccountCancelPresenterFactory(serviceProvider, viewProvider, errorHandlerProvider);
  }

  public static AccountCancelPresenter providePresenter(a_2 serviceProvider,
      a_2 viewProvider, a_2 errorHandlerProvider) {
    // The service provider must yield an AccountCancelService and the view provider an
    // AccountCancelView, or the casts throw.
    AccountCancelPresenter accountCancelPresenter = new AccountCancelPresenter((AccountCancelService) serviceProvider.get(), (AccountCancelView) viewProvider.get());
    // The error handler is set after construction, so the presenter's constructor cannot rely on
    // it.
    AccountCancelPresenterInjector.injectErrorHandler(accountCancelPresenter, (RxErrorHandler) errorHandlerProvider.get());
    return accountCancelPresenter;
  }
}
