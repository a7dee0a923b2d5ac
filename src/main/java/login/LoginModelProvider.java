package login;

import dagger.internal.Preconditions;

import com.android.photo.magic.app.user.login.UserLoginModel;

/**
 * Supplies LoginModel by taking a UserLoginModel from the provider and binding it through the
 * module.
 */
public final class LoginModelProvider implements dagger.internal.Factory {
    private final LoginModule module;
    private final javax.inject.Provider modelFactory;

    public LoginModelProvider(LoginModule module, javax.inject.Provider modelProvider) {
        this.module = module;
        this.modelFactory = modelProvider;
    }

    public static LoginModelProvider create(LoginModule module, javax.inject.Provider modelProvider) {
        return new LoginModelProvider(module, modelProvider);
    }

    public static LoginModel provideModel(LoginModule module, javax.inject.Provider modelProvider) {
        // Casts to UserLoginModel; any other type fails with ClassCastException.
        return provideModelChecked(module, (UserLoginModel) modelProvider.get());
    }

    public static LoginModel provideModelChecked(LoginModule module, UserLoginModel modelFactory) {
        return Preconditions.checkNotNull(module.bindModel(modelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginModel get() {
        return provideModel(this.module, this.modelFactory);
    }
}
