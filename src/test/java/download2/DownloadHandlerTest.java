package download2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.app.result.common.CommonResultActivity;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.widget.LoadingDialog;
import com.zenmenix.photo.magic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import app.util2.Md5Utils;
import app.util2.StoragePaths;
import testsupport.AppTestSupport;
import testsupport.StartApp;
import testsupport.MediaStoreProvider;

@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerTest {

    private Application app;
    private PhotoMakeResultActivity screen;
    private String resultUrl;

    /** A portrait made from one photo: the result screen shows the backend's result. */
    @Before
    public void aFinishedResult() throws Exception {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreProvider.install();
        String photo = MediaStoreProvider.addImage(app, "me.jpg", Color.ORANGE);
        ResourceInfo portrait = new ResourceInfo(105, EnumAIAbilityType.AI写真.getValue(), "", "Portrait", 1, 0, "", "");
        screen = Robolectric.buildActivity(PhotoMakeResultActivity.class, new Intent(app, PhotoMakeResultActivity.class)
                .putExtra("data", portrait).putExtra("data_image_list", new ArrayList<>(Collections.singletonList(photo))))
                .setup().visible().get();
        View compare = screen.findViewById(R.id.iv_compare);
        AppTestSupport.waitFor(() -> compare.getVisibility() == View.VISIBLE, 30000);
        Field field = PhotoMakeResultActivity.class.getDeclaredField("resultUrl");
        field.setAccessible(true);
        resultUrl = (String) field.get(screen);
    }

    /** Save (HD): the result is fetched into the album folder, the media scanner is told, and the saved-result screen opens. */
    @Test
    public void savingPutsTheResultInTheGallery() throws Exception {
        save();
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 30000);
        assertEquals(CommonResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File saved = albumFile();
        try (InputStream in = new URL(resultUrl).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        assertTrue(scanned(saved));
    }

    /** The result's file is gone from the server: the download reports failure (code 2), the screen stays with its progress dialog, nothing reaches the gallery. */
    @Test
    public void aResultWhoseFileIsGoneIsNotSaved() throws Exception {
        AppTestSupport.backend().reset(); // the server forgets the result
        assertEquals(404, ((HttpURLConnection) new URL(resultUrl).openConnection()).getResponseCode());
        save();
        AppTestSupport.waitFor(() -> progressDialog() != null, 15000); // after the rewarded ad
        Dialog progress = progressDialog();
        long settled = System.currentTimeMillis() + 2000;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > settled, 5000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(progress.isShowing());
        assertFalse(albumFile().exists() && albumFile().length() > 0);
        assertFalse(scanned(albumFile()));
    }

    private void save() {
        screen.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_download_hd).performClick();
    }

    private static Dialog progressDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).findFirst().orElse(null);
    }

    private File albumFile() {
        return new File(StoragePaths.getAlbumDir(app), Md5Utils.md5(resultUrl) + ".jpg");
    }

    private boolean scanned(File file) {
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(intent.getAction()) && Uri.fromFile(file).equals(intent.getData())) {
                return true;
            }
        }
        return false;
    }
}
