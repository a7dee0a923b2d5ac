/*
 * Drives "make same" from the home tab. A tap on a template or entry starts a picker activity for
 * result, and the test answers it with a file written to the cache dir. The test then reads the
 * outcome from backend call counts, a stored flag or a toast. pick asserts which picker was
 * started before it answers, so each test's tap must start exactly that picker. Video paths get
 * metadata registered on Robolectric's MediaMetadataRetriever shadow, which lets the same file
 * stand as a landscape or a portrait clip.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.zenmenix.photo.magic.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.util.KeyValueStore;
import testsupport.AppTestSupport;

/** "Make same" with a photo, then with a video, from the home tab: pick, upload, submit. */
@RunWith(RobolectricTestRunner.class)
public class MakeSameTest {
    @Rule
    public final HomeTab.Fresh fresh = new HomeTab.Fresh();

    /**
     * The query being counted: the productions path asked for its first page of 20. One such call
     * is the sign that a submission went through.
     */
    private static final String PRODUCTIONS = "/client/user/query_user_ai_production_v6";
    private static final String PAGE = "{\"page_index\":1,\"page_size\":20}";

    /**
     * Writes a real 8x8 PNG into the cache dir, so the picked path names a decodable image. The
     * try-with-resources closes the stream before the path is handed on.
     */
    private static File file(HomeFragment home, String name) throws IOException {
        File file = new File(home.requireContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Takes the last activity the host started for result and asserts it is the expected picker.
     * It then feeds RESULT_OK with the given data back against that same intent, as the picker
     * would on return.
     */
    private static void pick(HomeFragment home, Class<?> picker, Intent result) {
        Activity host = home.requireActivity();
        Intent intent = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(picker.getName(), intent.getComponent().getClassName());
        shadowOf(host).receiveResult(intent, Activity.RESULT_OK, result);
    }

    @Test
    public void aTemplateMadeWithAPhotoIsSubmitted() throws IOException {
        HomeFragment home = HomeTab.open();
        // Column 1 serves a free template named Oil painting. Its make button is tapped, then the
        // confirm button of the dialog that opens.
        HomeTab.row(HomeTab.columnList(home, 1), "Oil painting").findViewById(R.id.tv_make).performClick(); // a free template
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick(); // the AI use notice

        ArrayList<String> photos = new ArrayList<>();
        photos.add(file(home, "face.png").getPath());
        pick(home, LocalPhotoNewSelectActivity.class, new Intent().putStringArrayListExtra("widget_select_photo_list", photos));
        // Waits first for exactly one first-page productions query, then for the
        // has_jump_to_create flag to turn true in KeyValueStore.
        AppTestSupport.waitFor(() -> BackendCalls.count(PRODUCTIONS, PAGE) == 1, 10000);
        AppTestSupport.waitFor(() -> KeyValueStore.getBoolean("has_jump_to_create", false), 5000);
    }

    /**
     * Reuses file's PNG under an .mp4 name and registers a duration of 5000 plus the given width
     * and height for that path. Code reading the clip through MediaMetadataRetriever then sees
     * those values.
     */
    private static String video(HomeFragment home, String width, String height) throws IOException {
        String path = file(home, "clip.mp4").getPath();
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, width);
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, height);
        return path;
    }

    @Test
    public void theHdEntryUploadsALandscapeVideoAndSubmitsIt() throws IOException {
        HomeFragment home = HomeTab.open();
        HomeTab.row(home.requireView().findViewById(R.id.rv_top_function), "HD Quality").performClick();
        // 1280 wide by 720 high is a landscape clip; it is accepted and leads to one productions
        // query.
        pick(home, LocalVideoSelectActivity.class, new Intent().putExtra("select_video_url", video(home, "1280", "720")));
        AppTestSupport.waitFor(() -> BackendCalls.count(PRODUCTIONS, PAGE) == 1, 10000);
    }

    @Test
    public void aPortraitVideoIsRefused() throws IOException {
        HomeFragment home = HomeTab.open();
        HomeTab.row(home.requireView().findViewById(R.id.rv_top_function), "HD Quality").performClick();
        // 720 wide by 1280 high is a portrait clip. The latest toast must be the video_has_hd
        // text, and the productions query must not have been made at all.
        pick(home, LocalVideoSelectActivity.class, new Intent().putExtra("select_video_url", video(home, "720", "1280")));
        assertEquals(home.getString(R.string.video_has_hd), ShadowToast.getTextOfLatestToast());
        assertEquals(0, BackendCalls.count(PRODUCTIONS, PAGE));
    }
}
