package login;

import com.android.photo.magic.app.user.login.UserLoginModel;

/**
 * Builds a new UserLoginModel on every get; nothing is cached.
 */
public final class UserLoginModelFactory implements ag.b_2 {
    private final qi.a_2 factory;

    public UserLoginModelFactory(qi.a_2 provider) {
        this.factory = provider;
    }

    public static UserLoginModelFactory create(qi.a_2 provider) {
        return new UserLoginModelFactory(provider);
    }

    public static UserLoginModel provideModel(qi.a_2 provider) {
        // The provider's result is cast to le.i_2; any other type throws ClassCastException.
        return new UserLoginModel((le.i_2) provider.get());
    }

    @Override
    public UserLoginModel get() {
        return provideModel(this.factory);
    }
}
