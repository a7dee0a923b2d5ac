package login;

import com.android.photo.magic.app.user.login.UserLoginModel;

public class LoginModule {

    private LoginView    view;

    public LoginModule(LoginView view) {
        this.view = view;
    }

    LoginView getView() {
        return this.view;
    }

    /**
     * Exposes UserLoginModel as the LoginModel interface without wrapping it.
     */
    LoginModel bindModel(UserLoginModel model){
        return model;
    }
}
