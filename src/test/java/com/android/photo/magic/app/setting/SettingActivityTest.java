package com.android.photo.magic.app.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.jess.arms.integration.EventBusManager;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import app.mine.di.Screens;
import app.util.KeyValueStore;
import event.TeenModeRefreshEvent;

/** J68: the push and teen-mode switches are stored; a teen-mode change is announced and closes the screen. */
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
        SettingActivity activity = Screens.open(SettingActivity.class);

        activity.findViewById(R.id.tv_accept_push).performClick();
        assertFalse(KeyValueStore.getBoolean("accept_push", true));
        assertEquals(R.drawable.icon_btn_close, shadowOf(((android.widget.ImageView) activity.findViewById(R.id.switch_push)).getDrawable()).getCreatedFromResId());
        assertFalse(activity.isFinishing());

        activity.findViewById(R.id.tv_teen_mode).performClick();
        assertTrue(KeyValueStore.getBoolean("is_teen_mode", false));
        assertEquals(1, listener.events.size());
        assertTrue(activity.isFinishing());
        EventBusManager.getInstance().unregister(listener);
    }
}
