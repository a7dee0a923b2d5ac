package login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.android.photo.magic.app.user.login.UserLoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.zenmenix.photo.magic.R;

import org.robolectric.Robolectric;

import testsupport.AppTestSupport;

/**
 * Finishes a sign-in that a screen started (LoginLauncher opened UserLoginActivity): taps the Google button
 * and hands the screen the account Google Sign-In returns, as the host does (its id token names the user).
 */
public final class SignIn {
    private SignIn() {
    }

    public static UserLoginActivity complete(Activity from, String idToken) throws Exception {
        Intent login = shadowOf(from).getNextStartedActivity();
        UserLoginActivity screen = Robolectric.buildActivity(UserLoginActivity.class, login).setup().get();
        screen.findViewById(R.id.rl_google).performClick();
        Intent google = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        if (idToken != null) {
            data.putExtra("googleSignInAccount", GoogleSignInAccount.zab("{\"id\":\"1\",\"tokenId\":\"" + idToken
                    + "\",\"email\":\"" + idToken + "@example.com\",\"expirationTime\":\"9999999999\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}"));
            data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        }
        shadowOf(screen).receiveResult(google, idToken != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        if (idToken != null) {
            AppTestSupport.waitFor(screen::isFinishing, 5000);
        }
        return screen;
    }
}
