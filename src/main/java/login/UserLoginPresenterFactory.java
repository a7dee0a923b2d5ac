package login;

import com.android.photo.magic.app.user.login.UserLoginPresenter;
import com.android.photo.magic.app.user.login.UserLoginPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh UserLoginPresenter on each get, using the model, view and error-handler
 * providers.
 */
public final class UserLoginPresenterFactory implements dagger.internal.Factory {
    private final javax.inject.Provider modelProvider;
    private final javax.inject.Provider viewProvider;
    private final javax.inject.Provider errorHandlerProvider;

    public UserLoginPresenterFactory(javax.inject.Provider modelProvider, javax.inject.Provider viewProvider, javax.inject.Provider errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static UserLoginPresenterFactory create(javax.inject.Provider modelProvider, javax.inject.Provider viewProvider, javax.inject.Provider errorHandlerProvider) {
        return new UserLoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static UserLoginPresenter providePresenter(javax.inject.Provider modelProvider, javax.inject.Provider viewProvider, javax.inject.Provider errorHandlerProvider) {
        // Model and view are passed to the constructor, so the presenter has no error handler
        // while it is being built.
        UserLoginPresenter userLoginPresenter = new UserLoginPresenter((LoginModel) modelProvider.get(), (LoginView) viewProvider.get());
        // Must run before the presenter is returned; otherwise it is handed out without an
        // RxErrorHandler.
        UserLoginPresenterInjector.injectErrorHandler(userLoginPresenter, (RxErrorHandler) errorHandlerProvider.get());
        return userLoginPresenter;
    }

    @Override
    public UserLoginPresenter get() {
        return providePresenter(this.modelProvider, this.viewProvider, this.errorHandlerProvider);
    }
}
