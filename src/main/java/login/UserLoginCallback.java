package login;

import com.android.photo.magic.app.user.login.UserLoginActivity;

/**
 * Callback that is handed the UserLoginActivity instance through onLoginReady.
 */
public interface UserLoginCallback {
    void onLoginReady(UserLoginActivity activity);
}
