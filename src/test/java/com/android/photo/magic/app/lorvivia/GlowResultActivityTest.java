/*
 * Runs the full glow-up through GlowRoute: open, produce, then wait for the result. It builds the
 * result screen from the intent the waiting screen sent. The test checks that saving writes the
 * image to the album dir with a success toast, and that retry opens RenroZoActivity and closes the
 * result screen.
 */
package com.android.photo.magic.app.lorvivia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.app.lorvivia.result.GlowResultActivity;
import com.android.photo.magic.app.lorvivia.retry.RenroZoActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;

import app.util2.Md5Utils;
import app.util2.StoragePaths;
import testsupport.AppTestSupport;

/** The made glow-up is saved to the album; retry goes back to the style picker. */
@RunWith(RobolectricTestRunner.class)
public class GlowResultActivityTest {

    @Test
    public void theResultIsSavedToTheAlbumAndRetryOpensTheStylePicker() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        // The media permissions are granted before the route starts, so the later save to the
        // album has them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // Each call feeds the next: openGlowFree gives the screen, produce gives the waiting
        // intent, and awaitResult gives the result intent.
        Intent intent = GlowRoute.awaitResult(GlowRoute.produce(GlowRoute.openGlowFree()));
        GlowResultActivity result = Robolectric.buildActivity(GlowResultActivity.class, intent).setup().visible().get();

        result.findViewById(R.id.tv_save).performClick();
        // The expected file name is the MD5 of the data_image extra plus ".jpg", inside the album
        // directory. The same image string always maps to the same file.
        File saved = new File(StoragePaths.getAlbumDir(app), Md5Utils.md5(intent.getStringExtra("data_image")) + ".jpg");
        // The wait ends only when both are true: the file has content, and the latest toast is the
        // save_album_success text.
        AppTestSupport.waitFor(() -> saved.length() > 0 && app.getString(R.string.save_album_success).equals(ShadowToast.getTextOfLatestToast()), 10000);

        result.findViewById(R.id.tv_retry).performClick();
        assertEquals(RenroZoActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        // Retry both starts the style picker and finishes the result screen.
        assertTrue(result.isFinishing());
    }
}
