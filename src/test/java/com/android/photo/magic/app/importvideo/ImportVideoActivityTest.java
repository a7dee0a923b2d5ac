/*
 * Each test opens the import screen through ShareImport, from the discover tab's first template.
 * It then copies a share text while the screen is stopped and brings the screen back, so the
 * screen reads the clipboard. Where the text holds a link, the hidden page loader loads it, and
 * the test hands the loader a page source through the script bridge. The outcome is an intent to
 * VideoCropActivity with the video address and length, an error dialog, or a toast with nothing
 * started.
 */
package com.android.photo.magic.app.importvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.webkit.WebView;
import android.widget.TextView;

import com.android.photo.magic.app.videocrop.VideoCropActivity;
import com.android.photo.magic.widget.CommonImageDialog;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import testsupport.AppTestSupport;

/** A video shared from Douyin is found in its page and goes on to trimming; text without a link is refused. */
@RunWith(RobolectricTestRunner.class)
public class ImportVideoActivityTest {
    /** The page's video, a watermarked relative address on the video host (the setting points it at the backend stand-in). */
    private static final String PAGE = "<head><body><video src=\"/media/playwm/dance.mp4\"></video></body></head>";

    @Test
    public void aSharedLinkIsLoadedAndItsVideoGoesToTrimming() throws Exception {
        ActivityController<ImportVideoActivity> screen = ShareImport.open();
        ShareImport.copyAndReturn(screen, "Look at this dance! " + ShareImport.shareLink() + " copy and open Douyin");
        // The loader exists only once a link was found, so both its presence and the link it
        // loaded are waited for.
        AppTestSupport.waitFor(() -> ShareImport.loader(screen.get()) != null
                && ShareImport.shareLink().equals(shadowOf(ShareImport.loader(screen.get())).getLastLoadedUrl()), 20000);

        // The address expected in the intent: the page's /media/playwm/dance.mp4 becomes baseUrl +
        // /media/play/dance.mp4.
        String video = AppTestSupport.backend().baseUrl() + "/media/play/dance.mp4";
        // The duration is registered before the page source is handed over; 12000 ms is expected
        // as 12 in the intent.
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        ShareImport.pageSource(ShareImport.loader(screen.get()), PAGE);
        // Peek waits without consuming the intent, which getNextStartedActivity then takes.
        AppTestSupport.waitFor(() -> shadowOf(screen.get()).peekNextStartedActivity() != null, 20000);
        Intent crop = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(VideoCropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(video, crop.getStringExtra("data_video"));
        assertEquals(12, crop.getIntExtra("data_video_duration", 0));
    }

    @Test
    public void theSameVideoSharedAgainGoesToTrimmingAgain() throws Exception {
        ActivityController<ImportVideoActivity> screen = ShareImport.open();
        String video = AppTestSupport.backend().baseUrl() + "/media/play/dance.mp4";
        ShadowMediaMetadataRetriever.addMetadata(video, MediaMetadataRetriever.METADATA_KEY_DURATION, "12000");
        // The same link twice, with different leading text; each pass must start trimming again
        // with the same address.
        for (String shareText : new String[]{"Look at this dance! ", "Watch it again! "}) {
            ShareImport.copyAndReturn(screen, shareText + ShareImport.shareLink());
            AppTestSupport.waitFor(() -> ShareImport.loader(screen.get()) != null
                    && ShareImport.shareLink().equals(shadowOf(ShareImport.loader(screen.get())).getLastLoadedUrl()), 20000);
            ShareImport.pageSource(ShareImport.loader(screen.get()), PAGE);
            AppTestSupport.waitFor(() -> shadowOf(screen.get()).peekNextStartedActivity() != null, 20000);
            assertEquals(video, shadowOf(screen.get()).getNextStartedActivity().getStringExtra("data_video"));
        }
    }

    @Test
    public void aLinkThatCannotBeReachedEndsInTheImportError() {
        ActivityController<ImportVideoActivity> screen = ShareImport.open();
        // A link on port 1 of the loopback address cannot be reached; the test expects the
        // CommonImageDialog with the just_support_video text and no started screen.
        ShareImport.copyAndReturn(screen, "Look at this dance! http://127.0.0.1:1/v.douyin.com/iRNBho6/ copy and open Douyin");
        AppTestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonImageDialog, 20000);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(screen.get().getString(R.string.just_support_video), ((TextView) error.findViewById(R.id.tv_content)).getText().toString());
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void shareTextWithoutALinkIsRefused() {
        ActivityController<ImportVideoActivity> screen = ShareImport.open();
        ShareImport.copyAndReturn(screen, "This dance is great, come and watch it on Douyin");
        AppTestSupport.waitFor(() -> screen.get().getString(R.string.not_find_link).equals(ShadowToast.getTextOfLatestToast()), 10000);
        // No link means no loader was made at all.
        assertNull(ShareImport.loader(screen.get()));
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void aVideoLongerThanAMinuteIsNotImported() throws Exception {
        ActivityController<ImportVideoActivity> screen = ShareImport.open();
        ShareImport.copyAndReturn(screen, ShareImport.shareLink());
        AppTestSupport.waitFor(() -> ShareImport.loader(screen.get()) != null && shadowOf(ShareImport.loader(screen.get())).getLastLoadedUrl() != null, 20000);
        WebView loader = ShareImport.loader(screen.get());
        // 61000 ms, one second over the minute, brings the video_more_than_60 toast, whereas 12000
        // ms went on to trimming.
        ShadowMediaMetadataRetriever.addMetadata(AppTestSupport.backend().baseUrl() + "/media/play/dance.mp4", MediaMetadataRetriever.METADATA_KEY_DURATION, "61000");
        ShareImport.pageSource(loader, PAGE);
        AppTestSupport.waitFor(() -> screen.get().getString(R.string.video_more_than_60).equals(ShadowToast.getTextOfLatestToast()), 20000);
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }
}
