/*
 * Tests GlowWaitActivity, which polls the backend for a submitted glow-up. The first case submits
 * a real job through GlowRoute and checks that the result handed on sits under that request's path
 * on the backend. The second case starts the screen with an id the backend never issued. It
 * expects a failure toast, the screen closing, and no next screen.
 */
package com.android.photo.magic.app.lorvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;
import com.android.photo.magic.app.lorvivia.wait.GlowWaitActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import testsupport.AppTestSupport;

/** The waiting screen polls the submitted glow-up until it is made, then opens the result; a failed poll ends it. */
@RunWith(RobolectricTestRunner.class)
public class GlowWaitActivityTest {

    @Test
    public void pollsUntilMadeAndOpensTheResult() throws IOException {
        GlowFreeActivity free = GlowRoute.openGlowFree();
        Intent wait = GlowRoute.produce(free);
        Intent result = GlowRoute.awaitResult(wait);
        String requestId = wait.getStringExtra("data_request");
        // The backend makes the result from the first photo sent (the user's own).
        String made = result.getStringExtra("data_image");
        // Only the part up to and including the last '/' is compared. For example, base +
        // "/result/r7/out.jpg" is cut to base + "/result/r7/", so the file name itself may be
        // anything.
        assertEquals(AppTestSupport.backend().baseUrl() + "/result/" + requestId + "/", made.substring(0, made.lastIndexOf('/') + 1));
    }

    @Test
    public void aTaskTheBackendDoesNotKnowEndsTheWait() {
        // After a reset, the backend holds no submitted jobs, so "r-unknown" matches nothing.
        AppTestSupport.backend().reset();
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), GlowWaitActivity.class).putExtra("data_request", "r-unknown");
        GlowWaitActivity waiting = Robolectric.buildActivity(GlowWaitActivity.class, intent).setup().get();
        // The wait is on the screen finishing. The toast and the missing next screen are checked
        // only after that.
        AppTestSupport.waitFor(waiting::isFinishing, 10000);
        assertEquals(waiting.getString(R.string.fail_to_work), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(waiting).getNextStartedActivity());
    }
}
