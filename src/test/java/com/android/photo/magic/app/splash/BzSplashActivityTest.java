/*
 * Runs the launcher activity against a test backend and checks where it goes next, which depends
 * on start_times in KeyValueStore: from 0 it opens the guide, from 1 the paywall, and each start
 * adds one. Every test begins with a new process and a reset backend, so counters, stored flags
 * and action logs start empty. Each test also takes the splash's next started intent from
 * StartApp, so the navigation each start triggers is consumed within that test.
 */
package com.android.photo.magic.app.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.android.photo.magic.app.guide.GuideActivity;
import com.android.photo.magic.app.order.start.StartOrderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.KeyValueStore;
import app.util2.Prefs;
import testsupport.AppTestSupport;
import testsupport.PlayServicesAdvertisingId;
import testsupport.StartApp;

/** The launcher: config queries, the first start through the guide, later starts through the paywall. */
@RunWith(RobolectricTestRunner.class)
public class BzSplashActivityTest {

    @Before
    public void setUp() {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
    }

    @Test
    public void firstStartLoadsTheConfigAndOpensTheGuide() {
        BzSplashActivity splash = Robolectric.buildActivity(BzSplashActivity.class).setup().get();

        Intent next = StartApp.nextStarted();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The counter goes from 0 to 1 on the first start.
        assertEquals(1, KeyValueStore.getInt("start_times", 0));
        // the app config reply is stored before the splash moves on
        assertTrue(Prefs.getInstance().getBoolean("show_vip", false));
        // On the first start the splash finishes once it hands over to the guide.
        assertTrue(splash.isFinishing());
        // The two action logs may arrive after the splash moves on, so the test polls for up to
        // 5000 ms until each has been recorded exactly once; a second record of either would keep
        // the check false.
        AppTestSupport.waitFor(() -> AppTestSupport.backend().actionLogCount("app_start") == 1
                && AppTestSupport.backend().actionLogCount("app_active") == 1, 5000);
    }

    @Test
    public void firstStartReportsTheDevicesAdvertisingIdToTheServer() {
        // A fixed advertising id is answered before the splash starts, so the id the backend
        // receives can be compared with it.
        PlayServicesAdvertisingId.answer("38400000-8cf0-11bd-b23e-10b96e40000d");
        Robolectric.buildActivity(BzSplashActivity.class).setup();
        StartApp.nextStarted();

        // Polls for up to 5000 ms, because the id reaches the backend only after the splash has
        // started.
        AppTestSupport.waitFor(() -> "38400000-8cf0-11bd-b23e-10b96e40000d".equals(AppTestSupport.backend().oaid()), 5000);
    }

    @Test
    public void laterStartSkipsTheGuideForThePaywall() {
        // A stored count of 1 stands for one earlier start, so this start takes the later-start
        // branch.
        KeyValueStore.putInt("start_times", 1);
        BzSplashActivity splash = Robolectric.buildActivity(BzSplashActivity.class).setup().get();

        Intent paywall = StartApp.nextStarted();
        assertEquals(StartOrderActivity.class.getName(), paywall.getComponent().getClassName());
        // 1 stored plus this start gives 2.
        assertEquals(2, KeyValueStore.getInt("start_times", 0));
        // Unlike the first start, the splash stays open while the paywall is shown.
        assertFalse(splash.isFinishing());
    }

    @Test
    public void deepLinkMarksTheUserAsDeepAndAPlainStartDoesNot() {
        Robolectric.buildActivity(BzSplashActivity.class).setup();
        // A plain launch with no data leaves deep_user false.
        assertFalse(KeyValueStore.getBoolean("deep_user", false));
        StartApp.nextStarted(); // each splash runs on to its next screen within this test

        StartApp.newProcess(); // the link starts the app anew
        // Only whether deep_user gets set is checked here, not what the link's parameters do.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("photomagic://open?abilityType=5&resourceId=101"));
        Robolectric.buildActivity(BzSplashActivity.class, link).setup();
        assertTrue(KeyValueStore.getBoolean("deep_user", false));
        StartApp.nextStarted();
    }
}
