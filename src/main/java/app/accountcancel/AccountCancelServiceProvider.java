package app.accountcancel;

import ag.b_2;
import ag.d_2;

import com.android.photo.magic.app.user.cancel.AccountCancelModel;

import qi.a_2;

/**
 * Supplies AccountCancelService by fetching a model from the provider on every get() and passing
 * it through the module.
 */
public final class AccountCancelServiceProvider implements b_2 {
  private final AccountCancelModule module;

  private final a_2 provider;

  public AccountCancelServiceProvider(AccountCancelModule module,
      a_2 provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public AccountCancelService get() {
    return provideAccountCancelService(module, provider);
  }

  public static AccountCancelServiceProvider create(AccountCancelModule module,
      a_2 provider) {
    return new AccountCancelServiceProvider(module, provider);
  }

  public static AccountCancelService provideAccountCancelService(AccountCancelModule instance,
      a_2 provider) {
    // The provider must yield an AccountCancelModel, or this cast fails.
    return provideAccountCancelServiceProxy(instance, (AccountCancelModel) provider.get());
  }

  public static AccountCancelService provideAccountCancelServiceProxy(AccountCancelModule instance,
      AccountCancelModel model) {
    // The module's result goes through d_2.b with a non-null message and is cast back to
    // AccountCancelService.
    return (AccountCancelService) d_2.b(instance.provideService(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
