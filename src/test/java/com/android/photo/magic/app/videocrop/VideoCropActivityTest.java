/*
 * Drives the share-import screen until it hands a video to the crop screen, then taps next on the
 * crop screen and checks the activity result it returns. The import screen's web view loads a page
 * and is fed page source naming a video. The crop intent that screen then starts is replayed into
 * a newly built crop activity.
 */
package com.android.photo.magic.app.videocrop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.android.photo.magic.app.importvideo.ImportVideoActivity;
import com.android.photo.magic.app.importvideo.ShareImport;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;

import testsupport.AppTestSupport;

/** The imported video is trimmed to a new file, which is handed back with its length. */
@RunWith(RobolectricTestRunner.class)
public class VideoCropActivityTest {

    @Test
    public void nextTrimsTheImportedVideoIntoANewFile() throws Exception {
        ActivityController<ImportVideoActivity> screen = ShareImport.open();
        ShareImport.copyAndReturn(screen, ShareImport.shareLink());
        // Both conditions must hold, so pageSource below is only called once the loader exists and
        // has started loading a URL.
        AppTestSupport.waitFor(() -> ShareImport.loader(screen.get()) != null && shadowOf(ShareImport.loader(screen.get())).getLastLoadedUrl() != null, 20000);
        // The duration "0" is registered under the /media/play/ URL while the page names
        // /media/playwm/; this 0 is the value the last assertion expects as data_duration.
        ShadowMediaMetadataRetriever.addMetadata(AppTestSupport.backend().baseUrl() + "/media/play/dance.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "0");
        ShareImport.pageSource(ShareImport.loader(screen.get()), "<head><video src=\"/media/playwm/dance.mp4\"></video></head>");
        AppTestSupport.waitFor(() -> shadowOf(screen.get()).peekNextStartedActivity() != null, 20000);
        Intent intent = shadowOf(screen.get()).getNextStartedActivity();

        VideoCropActivity crop = Robolectric.buildActivity(VideoCropActivity.class, intent).setup().get();
        crop.findViewById(R.id.tv_next).performClick();
        // The result code and intent are read only after the crop screen is finishing.
        AppTestSupport.waitFor(crop::isFinishing, 20000);
        assertEquals(Activity.RESULT_OK, shadowOf(crop).getResultCode());
        // The data extra holds the trimmed file's path; its name must end in _video.mp4 and the
        // file must be non-empty.
        File trimmed = new File(shadowOf(crop).getResultIntent().getStringExtra("data"));
        assertTrue(trimmed.getName().endsWith("_video.mp4"));
        assertTrue(trimmed.length() > 0);
        assertEquals(0, shadowOf(crop).getResultIntent().getIntExtra("data_duration", -1));
    }
}
