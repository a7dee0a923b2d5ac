package com.android.photo.magic.app.lorvivia;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;

import testsupport.AppTestSupport;

/** J38: the waiting screen polls the submitted glow-up until it is made, then opens the result. */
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
        assertEquals(AppTestSupport.backend().baseUrl() + "/result/" + requestId + "/", made.substring(0, made.lastIndexOf('/') + 1));
    }
}
