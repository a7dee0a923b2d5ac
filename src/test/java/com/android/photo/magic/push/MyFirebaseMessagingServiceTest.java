/*
 * Delivers a synthetic Firebase push to the messaging service while the main screen is on its
 * Discover tab, then finds the in-app notice the service adds as a window and taps it. notice()
 * scans the window manager's views for one holding both a title and an image view. The test polls
 * it until it appears, checks the stored flag and the title, and reads the tab index after the
 * delayed switch.
 */
package com.android.photo.magic.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.photo.magic.app.main.MainActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;

import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.StartApp;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** A "your work is ready" push shows its picture notice on the screen in front; a tap opens the Create tab. */
    @Test
    public void aWorkReadyPushOpensTheCreateTab() {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = app.get();
        main.findViewById(R.id.tv_discovery).performClick(); // the user is on the Discover tab (Home shows no prompt)
        // After the click, currentTab is 0; tapping the notice must move it to 2.
        assertEquals(0, main.currentTab);

        Bundle push = new Bundle();
        push.putString("from", "1234567890");
        push.putString("ability_id", "3");
        push.putString("style_id", "7");
        // Keys starting with gcm.n. form the notification part of the RemoteMessage; ability_id
        // and style_id travel as plain data keys.
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Photo Magic");
        push.putString("gcm.n.body", "Your work is ready");
        push.putString("gcm.n.image", AppTestSupport.backend().baseUrl() + "/media/work-cover.png");
        // onMessageReceived is called directly on a service that Robolectric built, so no
        // messaging transport is involved.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        AppTestSupport.waitFor(() -> notice(main) != null, 5000);

        // Besides showing the notice, handling the push stored sp_has_produce as true.
        assertTrue(KeyValueStore.getBoolean("sp_has_produce", false));
        View notice = notice(main);
        assertEquals("Your work is ready", ((TextView) notice.findViewById(R.id.tv_title)).getText().toString());
        notice.performClick();
        // idleFor advances the paused main looper by 150 ms, past the 100 ms delay, so the posted
        // tab switch runs before the assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150)); // the tab switch runs 100 ms later
        assertEquals(2, main.currentTab);
        app.destroy();
    }

    /**
     * Returns the first view attached through this activity's window manager that contains both
     * tv_title and iv_image, or null when none does, so waitFor can poll for it.
     */
    private static View notice(MainActivity activity) {
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View view : windows.getViews()) {
            if (view.findViewById(R.id.tv_title) != null && view.findViewById(R.id.iv_image) != null) {
                return view;
            }
        }
        return null;
    }
}
