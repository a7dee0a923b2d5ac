package user.production;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by UserProductionModule and never creates a view itself.
 */
public final class UserProductionViewProvider implements Factory<UserProductionViewContract> {
  private final UserProductionModule module;

  public UserProductionViewProvider(UserProductionModule module) {
    this.module = module;
  }

  public static UserProductionViewProvider create(UserProductionModule module) {
    return new UserProductionViewProvider(module);
  }

  public static UserProductionViewContract provideView(UserProductionModule module) {
    return provideViewChecked(module);
  }

  public static UserProductionViewContract provideViewChecked(UserProductionModule module) {
    // Throws a NullPointerException when the module was built with a null view.
    return Preconditions.checkNotNull(
        module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public UserProductionViewContract get() {
    return provideView(module);
  }
}
