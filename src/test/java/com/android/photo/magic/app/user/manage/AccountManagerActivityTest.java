/*
 * Opens the account screen signed in and follows both ways out: logging out through a confirm
 * dialog, or deleting the account through AccountCancelActivity, whose result is passed back to
 * the account screen by hand. A Tabs subscriber records the index of each IndexEvent, so both
 * tests can check that tab 1 was selected. Tabs is registered in @Before before the screen opens
 * and unregistered in @After.
 */
package com.android.photo.magic.app.user.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.app.user.cancel.AccountCancelActivity;
import com.jess.arms.integration.EventBusManager;
import com.zenmenix.photo.magic.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import app.mine.di.Screens;
import app.event.IndexEvent;
import app.util2.Prefs;
import login.SignIn;
import session.SessionManager;
import testsupport.AppTestSupport;

/** Log out, delete the account: both leave the app signed out and send the user to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountManagerActivityTest {
    @After
    public void closeScreens() {
        // Unregisters the recorder so events posted in later tests do not reach this test's
        // instance.
        EventBusManager.getInstance().unregister(tabs);
        Screens.closeAll();
    }

    public static class Tabs {
        final List<Integer> selected = new ArrayList<>();

        @Subscriber
        public void onEvent(IndexEvent event) {
            selected.add(event.getIndex());
        }
    }

    /**
     * Created with each test instance, so selected starts empty for each test.
     */
    private final Tabs tabs = new Tabs();
    private AccountManagerActivity screen;

    @Before
    public void signedIn() throws Exception {
        SignIn.signedInAs("mira");
        EventBusManager.getInstance().register(tabs);
        screen = Screens.open(AccountManagerActivity.class);
    }

    @Test
    public void logOutAfterConfirming() {
        assertEquals("mira@example.com", ((TextView) screen.findViewById(R.id.tv_email)).getText().toString());
        screen.findViewById(R.id.btn_quit).performClick();
        // The quit button only opens a dialog; its confirm button is what logs out.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        assertTrue(screen.isFinishing());
        assertNull(Prefs.getInstance().getObject("user_info", UserInfo.class));
        // After logging out the session's user id is the empty string, not null.
        assertEquals("", SessionManager.getInstance().getUserId());
        // contains rather than equals, so other index events sent on the way do not fail the
        // check.
        assertTrue(tabs.selected.contains(1));
    }

    @Test
    public void deleteAccountNeedsTheAgreementThenSignsOut() {
        screen.findViewById(R.id.tv_logout).performClick();
        // The cancel screen is started for a result, and the account screen reacts to that result
        // later on.
        Intent cancelIntent = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(AccountCancelActivity.class.getName(), cancelIntent.getComponent().getClassName());
        AccountCancelActivity cancel = Screens.open(AccountCancelActivity.class, cancelIntent);
        TextView confirm = cancel.findViewById(R.id.tv_confirm);
        CheckBox agree = cancel.findViewById(R.id.checkbox);
        // Confirm stays disabled until the agreement box is ticked.
        assertFalse(confirm.isEnabled());
        cancel.findViewById(R.id.tv_agreement).performClick();
        String terms = shadowOf(cancel).getNextStartedActivity().getStringExtra("data_url");
        // The terms URL must start with the host from the photo.h5.api_host system property, then
        // the instruction path and an api_key parameter; on failure, the message shows the actual
        // URL.
        assertTrue(terms, terms.startsWith(System.getProperty("photo.h5.api_host") + "/client/h5/instruction?api_key="));
        agree.setChecked(true);
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sure).performClick();

        // Deletion finishes only after a backend call, so the test polls for up to 5000 ms.
        AppTestSupport.waitFor(cancel::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(cancel).getResultCode());
        assertNull(Prefs.getInstance().getObject("user_info", UserInfo.class));
        // Robolectric does not return the result by itself; passing RESULT_OK back by hand is what
        // makes the account screen finish and select the tab.
        shadowOf(screen).receiveResult(cancelIntent, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
        assertTrue(tabs.selected.contains(1));
    }
}
