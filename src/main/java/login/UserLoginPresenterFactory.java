package login;

import com.android.photo.magic.app.user.login.UserLoginPresenter;
import com.android.photo.magic.app.user.login.UserLoginPresenterInjector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh UserLoginPresenter on each get, using the model, view and error-handler
 * providers.
 */
public final class UserLoginPresenterFactory implements ag.b_2 {
    private final qi.a_2 modelProvider;
    private final qi.a_2 viewProvider;
    private final qi.a_2 errorHandlerProvider;

    public UserLoginPresenterFactory(qi.a_2 modelProvider, qi.a_2 viewProvider, qi.a_2 errorHandlerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
    }

    public static UserLoginPresenterFactory create(qi.a_2 modelProvider, qi.a_2 viewProvider, qi.a_2 errorHandlerProvider) {
        return new UserLoginPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
    }

    public static UserLoginPresenter providePresenter(qi.a_2 modelProvider, qi.a_2 viewProvider, qi.a_2 errorHandlerProvider) {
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
