/*
 * Checks the notification-preferences page. The system's intent must resolve to SettingActivity,
 * and the push and teen-mode switches must write their values to KeyValueStore. A Listener
 * registered on the event bus collects every TeenModeRefreshEvent, so the test can count the
 * single announcement that comes with a teen-mode change.
 */
package com.android.photo.magic.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.jess.arms.integration.EventBusManager;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import app.mine.di.Screens;
import app.util.KeyValueStore;
import event.TeenModeRefreshEvent;

/** The system's notification settings open the page; its push and teen-mode switches are stored; a teen-mode change is announced and closes it. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @After
    public void closeScreens() {
        Screens.closeAll();
    }


    public static class Listener {
        final List<TeenModeRefreshEvent> events = new ArrayList<>();

        @Subscriber
        public void onEvent(TeenModeRefreshEvent event) {
            events.add(event);
        }
    }

    @Test
    public void switchesAreStoredAndTeenModeIsAnnounced() {
        Listener listener = new Listener();
        EventBusManager.getInstance().register(listener);
        // The system's notification settings open the app's own page through this intent.
        Intent preferences = new Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolved with flags 0; if the manifest declares no match, resolveActivity returns null
        // and this line throws.
        ActivityInfo page = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(preferences, 0).activityInfo;
        assertEquals(SettingActivity.class.getName(), page.name);
        // The page must be exported, because the system settings app starts it from outside the
        // app.
        assertTrue(page.exported);
        // The screen is opened with the same intent the system would send, now aimed at the
        // resolved component.
        SettingActivity activity = Screens.open(SettingActivity.class, preferences.setClassName(page.packageName, page.name));

        activity.findViewById(R.id.tv_accept_push).performClick();
        // The default true means the check also fails when nothing was written, so the click
        // itself must store false.
        assertFalse(KeyValueStore.getBoolean("accept_push", true));
        // getCreatedFromResId reports which resource the switch image came from; turning push off
        // must show the close icon.
        assertEquals(R.drawable.icon_btn_close, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.switch_push)).getDrawable()).getCreatedFromResId());
        // Toggling push leaves the page open; only the teen-mode change closes it.
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.tv_teen_mode).performClick();
        assertTrue(KeyValueStore.getBoolean("is_teen_mode", false));
        // Exactly one event must arrive, so a duplicate post fails too.
        assertEquals(1, listener.events.size());
        assertTrue(activity.isFinishing());
        // Unregistering keeps this listener from receiving events posted in later tests.
        EventBusManager.getInstance().unregister(listener);
    }
}
