package app.accountcancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the AccountCancelView that AccountCancelModule was built with.
 */
public final class AccountCancelViewProvider implements Factory {
  private final AccountCancelModule module;

  public AccountCancelViewProvider(AccountCancelModule module) {
    this.module = module;
  }

  @Override
  public AccountCancelView get() {
    return provideAccountCancelView(module);
  }

  public static AccountCancelViewProvider create(AccountCancelModule module) {
    return new AccountCancelViewProvider(module);
  }

  public static AccountCancelView provideAccountCancelView(AccountCancelModule instance) {
    return provideAccountCancelViewProxy(instance);
  }

  public static AccountCancelView provideAccountCancelViewProxy(AccountCancelModule instance) {
    // The module's view goes through Preconditions.b with a non-null message and is cast back to
    // AccountCancelView.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
