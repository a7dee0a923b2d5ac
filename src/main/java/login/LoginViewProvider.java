package login;

import dagger.internal.Preconditions;

/**
 * Every get returns the same view instance held by the module.
 */
public final class LoginViewProvider implements dagger.internal.Factory {
    private final LoginModule module;

    public LoginViewProvider(LoginModule module) {
        this.module = module;
    }

    public static LoginViewProvider create(LoginModule module) {
        return new LoginViewProvider(module);
    }

    /**
     * Identical to provideViewChecked; both read module.getView().
     */
    public static LoginView provideView(LoginModule module) {
        return provideViewChecked(module);
    }

    public static LoginView provideViewChecked(LoginModule module) {
        return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginView get() {
        return provideView(this.module);
    }
}
