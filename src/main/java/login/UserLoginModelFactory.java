package login;

import com.android.photo.magic.app.user.login.UserLoginModel;

/**
 * Builds a new UserLoginModel on every get; nothing is cached.
 */
public final class UserLoginModelFactory implements dagger.internal.Factory {
    private final javax.inject.Provider factory;

    public UserLoginModelFactory(javax.inject.Provider provider) {
        this.factory = provider;
    }

    public static UserLoginModelFactory create(javax.inject.Provider provider) {
        return new UserLoginModelFactory(provider);
    }

    public static UserLoginModel provideModel(javax.inject.Provider provider) {
        // The provider's result is cast to com.jess.arms.integration.IRepositoryManager; any other type throws ClassCastException.
        return new UserLoginModel((com.jess.arms.integration.IRepositoryManager) provider.get());
    }

    @Override
    public UserLoginModel get() {
        return provideModel(this.factory);
    }
}
