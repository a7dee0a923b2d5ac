/*
 * Checks that SettingActivity reacts only to the event it subscribes to: a LogoutEvent posted
 * through EventBusManager leaves it open, and an ActivityEvent finishes it.
 */
package com.android.photo.magic.app.setting;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.jess.arms.integration.EventBusManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.event.ActivityEvent;
import app.event.LogoutEvent;

/** A screen's @Subscriber receives the events other screens post through the bus facade. */
@RunWith(RobolectricTestRunner.class)
public class SettingEventTest {

    @Test
    public void activityEventPostedElsewhereClosesTheSettingScreen() {
        // setup takes the activity through create, start and resume before any event is posted.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class).setup();
        SettingActivity activity = controller.get();

        EventBusManager.getInstance().post(new LogoutEvent());
        // The LogoutEvent is the negative case; it must not finish the screen.
        assertFalse(activity.isFinishing());

        EventBusManager.getInstance().post(new ActivityEvent());
        assertTrue(activity.isFinishing());
        // Destroys the activity so it does not stay alive after the test.
        controller.destroy();
    }
}
