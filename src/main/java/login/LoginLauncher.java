package login;

import android.app.Activity;
import android.content.Intent;

import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.user.login.UserLoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.zenmenix.photo.magic.R;

import ability.AppConfig2;

import app.event.CollectChangeEvent;
import app.event.LogoutEvent;
import app.util.KeyValueStore;
import app.util.Throttle;
import app.util2.LogUtils;
import app.util2.Prefs;

import callback.SimpleCallback;

import session.SessionManager;

public class LoginLauncher {
    private Activity activity;
    private SimpleCallback callback;
    public static final String TAG = "b";

    public LoginLauncher(Activity activity, SimpleCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * Clears the local session, stored account and VIP values, and posts logout and
     * collection-change events. Then it signs out of Google.
     */
    public static void logout() {
        SessionManager.getInstance().clear();
        Prefs.getInstance().remove("email");
        Prefs.getInstance().remove("user_info");
        Prefs.getInstance().putBoolean("is_vip", false);
        KeyValueStore.putInt("vip_type", 0);
        KeyValueStore.putInt("key_balance", 0);
        // Stores an empty id rather than removing the key.
        KeyValueStore.putString("google_user_id", "");

        com.jess.arms.integration.EventBusManager.getInstance().post(new LogoutEvent());
        com.jess.arms.integration.EventBusManager.getInstance().post(new CollectChangeEvent());
        AppConfig2.getInstance().setRestoreInfo(null);
        //清理google登录信息
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build();
        GoogleSignInClient googleSignInClient = GoogleSignIn.getClient(GlobalApp.getAppContext(), gso);
        // signOut returns a Task that is not awaited, so logout returns before the Google sign-out
        // finishes.
        googleSignInClient.signOut();
    }

    /**
     * Opens the login screen at most once per 300 ms. When throttled or without an activity, it
     * runs the callback at once instead.
     */
    public void showLogin(int src) {
        LogUtils.logDebug("magic", TAG + " -> show");
        // The throttle check runs first, so a call with a null activity still marks the interval.
        if (Throttle.isIntervalElapsedAndMark(300) && this.activity != null) {
            // The callback is set statically on UserLoginActivity before launch, so a later launch
            // replaces it.
            UserLoginActivity.setLoginCallback(this.callback);
            Intent intent = new Intent(this.activity, UserLoginActivity.class);
            intent.putExtra("data_from", src);
            this.activity.startActivity(intent);
            this.activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        } else {
            if (callback != null) {
                this.callback.callback();
            }
        }
    }
}
