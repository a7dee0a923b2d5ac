/*
 * Robolectric tests over a fresh app process. setUp starts a new process through StartApp and
 * resets the test backend, so each test counts only its own action logs. The first test opens and
 * pauses the splash and the main screen and expects exactly one page_enter and one page_exit. The
 * second goes from the splash to the main screen, then simulates four home-key returns and expects
 * the hot-start ad on the first three only.
 */
package ability;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.StartApp.nextStarted;
import static testsupport.StartApp.open;

import android.app.Activity;
import android.content.Intent;

import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.splash.BzSplashActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import app.util.KeyValueStore;
import app.util2.DateUtils;
import app.util2.Prefs;

import testsupport.AppTestSupport;
import testsupport.StartApp;

/** The process start: services up, every screen but the splash reports entering and leaving; the hot start. */
@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {

    @Before
    public void setUp() {
        // The backend reset comes after newProcess, so anything logged while the process starts is
        // not counted.
        StartApp.newProcess();
        AppTestSupport.backend().reset();
    }

    @Test
    public void screensButTheSplashReportEnterAndExitToTheLogBackend() {
        // This confirms the process start built the app component before any screen opens.
        assertNotNull(GlobalApp.getInstance().getAppComponent().repositoryManager());
        Robolectric.buildActivity(BzSplashActivity.class).setup().pause();
        Robolectric.buildActivity(MainActivity.class).setup().pause();

        // The test waits for the exit log, which can arrive after pause() returns, before counting
        // both logs.
        AppTestSupport.waitFor(() -> AppTestSupport.backend().actionLogCount("page_exit") >= 1, 5000);
        assertEquals(1, AppTestSupport.backend().actionLogCount("page_enter"));
        assertEquals(1, AppTestSupport.backend().actionLogCount("page_exit"));
    }

    @Test
    public void returningAfterTheHomeKeyShowsTheHotStartAdThreeTimesADay() {
        KeyValueStore.putInt("start_times", 1);
        Robolectric.buildActivity(BzSplashActivity.class).setup();
        // The test taps the back control on the next started screen, then launches the screen
        // after it, which must be MainActivity.
        open(nextStarted()).findViewById(R.id.iv_back).performClick();
        ActivityController<? extends Activity> controller = StartApp.launch(nextStarted());
        Activity main = controller.get();
        assertTrue(main instanceof MainActivity);
        // a later start shows the app-open ad before the paywall
        AppTestSupport.waitFor(() -> AppTestSupport.backend().actionLogCount("adv_show") == 1, 5000);

        // four returns in a day: the hot-start ad on the first three, each counted where it is shown
        for (int back = 1; back <= 4; back++) {
            // The home-key broadcast is expected to set key_pressed_home_key, which the next line
            // waits for.
            main.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
            AppTestSupport.waitFor(() -> Prefs.getInstance().getBoolean("key_pressed_home_key", false), 2000);
            controller.pause().stop();
            // The main looper advances two seconds while the screen is stopped, before the
            // restart.
            shadowOf(main.getMainLooper()).idleFor(Duration.ofSeconds(2));
            controller.restart().resume();
            // The expected total is one app-open ad plus hot-start ads capped at three: 2, 3 and
            // 4, then 4 again on the fourth return.
            int shown = 1 + Math.min(back, 3);
            AppTestSupport.waitFor(() -> AppTestSupport.backend().actionLogCount("adv_show") == shown, 5000);
        }
        // The day's counter of hot-start ads must stop at three.
        assertEquals(3, DateUtils.getCountToday("sp_has_shown_hot_splash_ad_time"));
    }
}
