package userinfo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view given to the module, the same object on every call.
 */
public final class UserInfoViewFactory implements Factory<UserInfoView> {
  private final UserInfoModule module;

  public UserInfoViewFactory(UserInfoModule module) {
    this.module = module;
  }

  @Override
  public UserInfoView get() {
    return provideInstance(module);
  }

  public static UserInfoViewFactory create(UserInfoModule module) {
    return new UserInfoViewFactory(module);
  }

  public static UserInfoView provideInstance(UserInfoModule module) {
    return proxyProvideView(module);
  }

  public static UserInfoView proxyProvideView(UserInfoModule instance) {
    // A module built with a null view fails here, when the view is first requested, not in the
    // module constructor.
    return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
