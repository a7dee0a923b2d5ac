package app.accountcancel;

import dagger.internal.Factory;

import com.android.photo.magic.app.user.cancel.AccountCancelModel;

import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

/**
 * Builds a new AccountCancelModel on every get(); nothing is cached.
 */
public final class AccountCancelModelFactory implements Factory {
  private final Provider dataProvider;

  public AccountCancelModelFactory(Provider dataProvider) {
    this.dataProvider = dataProvider;
  }

  @Override
  public AccountCancelModel get() {
    return provideAccountCancelModel(dataProvider);
  }

  public static AccountCancelModelFactory create(Provider dataProvider) {
    return new AccountCancelModelFactory(dataProvider);
  }

  public static AccountCancelModel provideAccountCancelModel(Provider dataProvider) {
    // The provider's value must be a IRepositoryManager, or the cast throws ClassCastException.
    return new AccountCancelModel((IRepositoryManager) dataProvider.get());
  }
}
