/*
 * Tests MainActivity's tab shell. Tabs are fragments tagged "tab" plus their index, and the tests
 * read them back from the fragment manager. The cases cover: tabs made only on first selection and
 * reused after; the mine tab gated by a stored user; back going home before it exits and logs
 * app_exit; and event-bus events that switch tabs or open sign-in.
 */
package com.android.photo.magic.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testsupport.StartApp.nextStarted;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.app.user.login.UserLoginActivity;
import com.jess.arms.integration.EventBusManager;
import com.zenmenix.photo.magic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.createhome.CreateHomeFragment;
import app.event.IndexEvent;
import app.event.ResourceEvent;
import app.home.HomeFragment;
import app.mine.di.MineFragment;
import app.util2.Prefs;
import event.TeenModeRefreshEvent;
import testsupport.AppTestSupport;
import testsupport.StartApp;

import static org.robolectric.Shadows.shadowOf;

/** The main shell: four tabs made on first selection, the sign-in gate, tab routing by events, action logs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The controller and activity are rebuilt for each test by setUp, after a new process and a
     * backend reset.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void setUp() {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        AppTestSupport.waitFor(() -> true, 0);
    }

    /**
     * For example, tab(3) looks up "tab3". It returns null until that tab is first selected.
     */
    private Fragment tab(int index) {
        return main.getSupportFragmentManager().findFragmentByTag("tab" + index);
    }

    @Test
    public void tabsAreMadeOnFirstSelectionAndMineNeedsSignIn() {
        assertEquals(1, main.currentTab);
        Fragment home = tab(1);
        assertTrue(home instanceof HomeFragment);
        // At start only the home tab exists. Tab 2 has not been made yet.
        assertNull(tab(2));

        main.findViewById(R.id.tv_create).performClick();
        AppTestSupport.waitFor(() -> tab(2) != null, 2000);
        assertTrue(tab(2) instanceof CreateHomeFragment);
        main.findViewById(R.id.tv_home).performClick();
        AppTestSupport.waitFor(() -> main.currentTab == 1, 2000);
        // The same instance, not just the same type, shows home was kept, not recreated.
        assertSame(home, tab(1));

        main.findViewById(R.id.tv_mine).performClick();
        Intent login = nextStarted();
        assertEquals(UserLoginActivity.class.getName(), login.getComponent().getClassName());
        // While signed out, the mine tap opens sign-in with data_from 3. It leaves currentTab at 1
        // and makes no tab 3.
        assertEquals(3, login.getIntExtra("data_from", 0));
        assertEquals(1, main.currentTab);
        assertNull(tab(3));

        // Once a UserInfo is stored under user_info, the same tap makes the mine tab instead of
        // opening sign-in.
        Prefs.getInstance().putObject("user_info", new UserInfo());
        main.findViewById(R.id.tv_mine).performClick();
        AppTestSupport.waitFor(() -> tab(3) != null, 2000);
        assertTrue(tab(3) instanceof MineFragment);
    }

    @Test
    public void backReturnsToHomeBeforeItLeavesAndTheExitReachesTheLogBackend() {
        main.findViewById(R.id.tv_create).performClick();
        // The first back from a non-home tab returns to tab 1. It does not finish the activity and
        // logs no app_exit.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, main.currentTab);
        assertFalse(main.isFinishing());
        assertEquals(0, AppTestSupport.backend().actionLogCount("app_exit"));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
        // Only the second back finishes the activity. The app_exit count is polled until it
        // reaches exactly 1.
        AppTestSupport.waitFor(() -> AppTestSupport.backend().actionLogCount("app_exit") == 1, 5000);
    }

    @Test
    public void eventsSwitchTabsAsTheCodeRoutesThem() {
        EventBusManager.getInstance().post(new IndexEvent(2));
        // Running the main looper for 200 ms lets any follow-up the event posts within that time
        // take effect before currentTab is read.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(2, main.currentTab);

        EventBusManager.getInstance().post(new TeenModeRefreshEvent());
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(200));
        // A TeenModeRefreshEvent sends the shell back to tab 1 from tab 2.
        assertEquals(1, main.currentTab);

        // after a publish the works tab (3) is asked for; signed out, that opens sign-in
        EventBusManager.getInstance().post(new ResourceEvent(null, MainActivity.class.getSimpleName()));
        // The looper runs for a longer 400 ms here before the started intent is read.
        shadowOf(main.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(UserLoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
