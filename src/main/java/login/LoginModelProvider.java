package login;

import ag.d_2;

import com.android.photo.magic.app.user.login.UserLoginModel;

/**
 * Supplies LoginModel by taking a UserLoginModel from the provider and binding it through the
 * module.
 */
public final class LoginModelProvider implements ag.b_2 {
    private final LoginModule module;
    private final qi.a_2 modelFactory;

    public LoginModelProvider(LoginModule module, qi.a_2 modelProvider) {
        this.module = module;
        this.modelFactory = modelProvider;
    }

    public static LoginModelProvider create(LoginModule module, qi.a_2 modelProvider) {
        return new LoginModelProvider(module, modelProvider);
    }

    public static LoginModel provideModel(LoginModule module, qi.a_2 modelProvider) {
        // Casts to UserLoginModel; any other type fails with ClassCastException.
        return provideModelChecked(module, (UserLoginModel) modelProvider.get());
    }

    public static LoginModel provideModelChecked(LoginModule module, UserLoginModel modelFactory) {
        return (LoginModel) d_2.b(module.bindModel(modelFactory), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LoginModel get() {
        return provideModel(this.module, this.modelFactory);
    }
}
