package com.android.photo.magic.app.lorvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import testsupport.AppTestSupport;

/** J36: the two-photo glow-up from the home tab's Glow Up entry. */
@RunWith(RobolectricTestRunner.class)
public class GlowFreeActivityTest {

    @Test
    public void bothPhotosAreUploadedAndTheJobIsSubmitted() throws IOException {
        GlowFreeActivity free = GlowRoute.openGlowFree();
        Intent wait = GlowRoute.produce(free);
        String requestId = wait.getStringExtra("data_request");
        assertTrue(requestId, requestId.startsWith("r"));
        // The screen closes itself once the job is queued (its ActivityEvent).
        assertTrue(free.isFinishing());
    }

    @Test
    public void producingWithTheSamplePhotoMissingIsRefused() throws IOException {
        GlowFreeActivity free = GlowRoute.openGlowFree();
        GlowRoute.pick(free, free.findViewById(R.id.rl_photo1), "me.jpg");
        assertEquals(0.5f, free.findViewById(R.id.rl_produce).getAlpha(), 0f);
        free.findViewById(R.id.rl_produce).performClick();
        AppTestSupport.waitFor(() -> true, 0);
        assertNull(shadowOf(free).getNextStartedActivity());
        assertTrue(!free.isFinishing());
    }
}
