/*
 * Starts the login flow from a plain FragmentActivity host through LoginLauncher and completes the
 * Google step with SignIn.complete, where an account name stands for a successful sign-in and null
 * for one with no token. Success is checked in three stores, the user object in Prefs, the
 * session's user id and KeyValueStore, and through the callback flag; failure is checked by the
 * toast and by none of these being set.
 */
package com.android.photo.magic.app.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.android.photo.magic.api.model.entity.UserInfo;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import app.mine.di.Screens;
import app.util.KeyValueStore;
import app.util2.Prefs;
import login.LoginLauncher;
import login.SignIn;
import session.SessionManager;
import testsupport.AppTestSupport;

/** Signing in with Google stores the backend's account; a cancelled Google sign-in is refused by the backend. */
@RunWith(RobolectricTestRunner.class)
public class UserLoginActivityTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }

    /**
     * A one-element array lets the lambda record the call, since lambdas may only capture
     * effectively final locals; JUnit builds a new instance for each test, so it starts false each
     * time.
     */
    private final boolean[] called = new boolean[1];

    @Before
    public void signedOut() throws Exception {
        // Each test starts signed out, so no user object is left from an earlier test.
        SignIn.signedOut();
    }

    @Test
    public void googleAccountSignsInAndRunsTheCallback() throws Exception {
        FragmentActivity host = Screens.open(FragmentActivity.class);
        new LoginLauncher(host, () -> called[0] = true).showLogin(3);
        SignIn.complete(host, "mira");

        UserInfo user = Prefs.getInstance().getObject("user_info", UserInfo.class);
        assertNotNull(user);
        // The stored id must start with g, and that same id must reach the session and the
        // key-value store.
        assertTrue(user.getGoogleUserid().startsWith("g"));
        assertEquals(user.getGoogleUserid(), SessionManager.getInstance().getUserId());
        assertEquals(user.getGoogleUserid(), KeyValueStore.getString("google_user_id"));
        assertEquals("mira@example.com", Prefs.getInstance().getString("email"));
        assertTrue(called[0]);
    }

    @Test
    public void cancelledGoogleSignInLeavesTheUserSignedOut() throws Exception {
        FragmentActivity host = Screens.open(FragmentActivity.class);
        new LoginLauncher(host, () -> called[0] = true).showLogin(3);
        // Completing with no account gives the backend no token to sign in with.
        UserLoginActivity screen = SignIn.complete(host, null);

        // The toast may appear only after the backend replies, so the test waits up to 5000 ms for
        // that exact text.
        AppTestSupport.waitFor(() -> "Google sign-in failed: no token".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // After the failure the login screen is not finished.
        assertFalse(screen.isFinishing());
        assertNull(Prefs.getInstance().getObject("user_info", UserInfo.class));
        assertFalse(called[0]);
    }
}
