/*
 * Tests GlowFreeActivity, the two-photo glow-up screen, opened through GlowRoute from the home
 * tab. The cases are: both photos with a purchased plan reach the waiting screen; one photo leaves
 * the produce button dimmed and starts nothing; and closing the upgrade page, then watching the
 * rewarded ad, pays for the job. Every test starts and ends with a fresh simulated process.
 */
package com.android.photo.magic.app.lorvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;
import com.android.photo.magic.app.lorvivia.wait.GlowWaitActivity;
import com.android.photo.magic.app.order.point.NewOrderDetailActivity;
import com.android.photo.magic.widget.PointAdDialog;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.IOException;
import java.time.Duration;

import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.StartApp;

/** The two-photo glow-up from the home tab's Glow Up entry. */
@RunWith(RobolectricTestRunner.class)
public class GlowFreeActivityTest {

    /**
     * The same method runs before and after each test, so state stored by one test is cleared both
     * before the next test and after the last one.
     */
    @Before
    @After
    public void newProcess() {
        StartApp.newProcess();
    }

    @Test
    public void bothPhotosAreUploadedAndTheJobIsSubmitted() throws IOException {
        GlowFreeActivity free = GlowRoute.openGlowFree();
        Intent wait = GlowRoute.produce(free);
        String requestId = wait.getStringExtra("data_request");
        // Passing requestId as the assertion message shows the actual value when it does not start
        // with "r".
        assertTrue(requestId, requestId.startsWith("r"));
        // The screen closes itself once the job is queued (its ActivityEvent).
        assertTrue(free.isFinishing());
    }

    @Test
    public void producingWithTheSamplePhotoMissingIsRefused() throws IOException {
        GlowFreeActivity free = GlowRoute.openGlowFree();
        GlowRoute.pick(free, free.findViewById(R.id.rl_photo1), "me.jpg");
        // With only the first slot filled, the produce button's alpha is exactly 0.5. A delta of 0
        // allows no tolerance.
        assertEquals(0.5f, free.findViewById(R.id.rl_produce).getAlpha(), 0f);
        free.findViewById(R.id.rl_produce).performClick();
        // The condition is already true and the limit is zero, so this call does no waiting on any
        // state of its own.
        AppTestSupport.waitFor(() -> true, 0);
        // Two checks make up the refusal: no screen was started, and the screen is still open.
        assertNull(shadowOf(free).getNextStartedActivity());
        assertTrue(!free.isFinishing());
    }

    /** Through the program: the user closes the upgrade page, watches the rewarded ad instead and is paid for the job. */
    @Test
    public void aWatchedAdInsteadOfThePlanPaysForTheJob() throws IOException {
        // the ad placements the start screen keeps from the server's app config
        StartApp.keepServerAdConfig();
        GlowFreeActivity free = GlowRoute.openGlowFree();
        GlowRoute.pick(free, free.findViewById(R.id.rl_photo1), "me.jpg");
        GlowRoute.pick(free, free.findViewById(R.id.rl_photo2), "sample.jpg");
        free.findViewById(R.id.rl_produce).performClick();
        // Both photos are set but the account has no plan, so the produce tap starts the upgrade
        // page. It is built from that intent so its close button can be used.
        Intent page = shadowOf(free).getNextStartedActivity();
        NewOrderDetailActivity plan = Robolectric.buildActivity(NewOrderDetailActivity.class, page).setup().get();
        View close = plan.findViewById(R.id.iv_back);
        // The close button is not visible at first. The test waits until it shows before clicking
        // it.
        AppTestSupport.waitFor(() -> close.getVisibility() == View.VISIBLE, 10000);
        close.performClick();

        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof PointAdDialog, 5000);
        // Tapping tv_ad_set picks the rewarded ad over the plan.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ad_set).performClick(); // watch the ad
        // Moving the simulated clock 3 seconds ahead lets any clock-based delay of up to that
        // length after the ad tap run out before the wait below.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        Intent[] next = new Intent[1];
        AppTestSupport.waitFor(() -> (next[0] = shadowOf(free).getNextStartedActivity()) != null, 10000);

        assertEquals(GlowWaitActivity.class.getName(), next[0].getComponent().getClassName());
        // The balance works out as 30 + 10 - 10 = 30: the ad reward and the job's cost cancel.
        assertEquals("the new account's 30 points, 10 for the ad, 10 spent on the job", 30, KeyValueStore.getInt("key_balance"));
    }
}
