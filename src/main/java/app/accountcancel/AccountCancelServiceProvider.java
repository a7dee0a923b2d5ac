package app.accountcancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.android.photo.magic.app.user.cancel.AccountCancelModel;

import javax.inject.Provider;

/**
 * Supplies AccountCancelService by fetching a model from the provider on every get() and passing
 * it through the module.
 */
public final class AccountCancelServiceProvider implements Factory {
  private final AccountCancelModule module;

  private final Provider provider;

  public AccountCancelServiceProvider(AccountCancelModule module,
      Provider provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountCancelService get() {
    return provideAccountCancelService(module, provider);
  }

  public static AccountCancelServiceProvider create(AccountCancelModule module,
      Provider provider) {
    return new AccountCancelServiceProvider(module, provider);
  }

  public static AccountCancelService provideAccountCancelService(AccountCancelModule instance,
      Provider provider) {
    // The provider must yield an AccountCancelModel, or this cast fails.
    return provideAccountCancelServiceProxy(instance, (AccountCancelModel) provider.get());
  }

  public static AccountCancelService provideAccountCancelServiceProxy(AccountCancelModule instance,
      AccountCancelModel model) {
    // The module's result goes through Preconditions.b with a non-null message and is cast back to
    // AccountCancelService.
    return Preconditions.checkNotNull(instance.provideService(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
