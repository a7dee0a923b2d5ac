package login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.photo.magic.app.user.login.UserLoginActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Status;
import com.zenmenix.photo.magic.R;

import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import app.mine.di.Screens;
import testsupport.AppTestSupport;
import testsupport.PhotoPicker;

/**
 * Sign-in as the user does it: a screen started the sign-in screen (LoginLauncher); tap the Google button and hand
 * the screen the account Google Sign-In returns, as the host does (its id token names the user).
 */
public final class SignIn {
    private SignIn() {
    }

    /**
     * A signed-out start: a fresh backend session, no Google account remembered on the device, and the app's click
     * throttles cleared (Robolectric restarts the clock for every test, the app's static marks would outlive it).
     */
    public static void signedOut() throws Exception {
        AppTestSupport.backend().reset();
        GoogleSignIn.getClient(RuntimeEnvironment.getApplication(), GoogleSignInOptions.DEFAULT_SIGN_IN).signOut();
        PhotoPicker.forgetTaps();
    }

    /** A signed-out start, then the account {@code idToken} names signed in from a plain screen that asked for it. */
    public static void signedInAs(String idToken) throws Exception {
        signedOut();
        FragmentActivity host = Screens.open(FragmentActivity.class);
        new LoginLauncher(host, null).showLogin(3);
        complete(host, idToken);
    }

    /** Completes the sign-in that {@code from} started; a null token is a cancelled Google sign-in. */
    public static UserLoginActivity complete(Activity from, String idToken) throws Exception {
        Intent login = shadowOf(from).getNextStartedActivity();
        if (login == null || !UserLoginActivity.class.getName().equals(login.getComponent().getClassName())) {
            throw new AssertionError("the sign-in screen was not opened");
        }
        UserLoginActivity screen = Screens.open(UserLoginActivity.class, login);
        screen.findViewById(R.id.rl_google).performClick();
        Intent google = shadowOf(screen).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        if (idToken != null) {
            // Google's id token is a JWT whose claims name the account: "sub" its id, "name" its display name ("mira": "Mira").
            String name = Character.toUpperCase(idToken.charAt(0)) + idToken.substring(1);
            String claims = Base64.getUrlEncoder().withoutPadding().encodeToString(("{\"sub\":\"" + idToken + "\",\"name\":\"" + name + "\"}").getBytes(StandardCharsets.UTF_8));
            data.putExtra("googleSignInAccount", GoogleSignInAccount.zab("{\"id\":\"1\",\"tokenId\":\"eyJhbGciOiJub25lIn0." + claims
                    + ".\",\"email\":\"" + idToken + "@example.com\",\"displayName\":\"" + name + "\",\"expirationTime\":\"9999999999\",\"obfuscatedIdentifier\":\"x\",\"grantedScopes\":[]}"));
            data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        }
        shadowOf(screen).receiveResult(google, idToken != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        if (idToken != null) {
            AppTestSupport.waitFor(screen::isFinishing, 5000);
        }
        return screen;
    }
}
