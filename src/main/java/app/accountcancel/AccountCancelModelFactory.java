package app.accountcancel;

import ag.b_2;

import com.android.photo.magic.app.user.cancel.AccountCancelModel;

import repository.RepositoryManager;

import qi.a_2;

/**
 * Builds a new AccountCancelModel on every get(); nothing is cached.
 */
public final class AccountCancelModelFactory implements b_2 {
  private final a_2 dataProvider;

  public AccountCancelModelFactory(a_2 dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AccountCancelModel get() {
    return provideAccountCancelModel(dataProvider);
  }

  public static AccountCancelModelFactory create(a_2 dataProvider) {
    return new AccountCancelModelFactory(dataProvider);
  }

  public static AccountCancelModel provideAccountCancelModel(a_2 dataProvider) {
    // The provider's value must be a RepositoryManager, or the cast throws ClassCastException.
    return new AccountCancelModel((RepositoryManager) dataProvider.get());
  }
}
