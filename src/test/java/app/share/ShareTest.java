package app.share;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;

import androidx.core.content.FileProvider;
import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.app.result.common.CommonResultActivity;
import com.facebook.internal.FacebookInitProvider;
import com.zenmenix.photo.magic.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import app.util2.StoragePaths;

import testsupport.AppTestSupport;
import testsupport.StartApp;

@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    /** FileProvider keeps its roots in a static cache, which would still name an earlier test's storage folder. */
    @Before
    public void freshFileProviderRoots() throws Exception {
        StartApp.newProcess();
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Share → TikTok on the saved-result screen: the image is fetched and handed to TikTok as a content URI. */
    @Test
    public void aResultIsSharedToTikTok() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        install(app, "com.zhiliaoapp.musically");
        CommonResultActivity screen = openResult(app);

        screen.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_tt).performClick();
        AppTestSupport.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null, 20000);
        Intent send = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.zhiliaoapp.musically", send.getPackage());
        assertEquals("image/*", send.getType());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenmenix.photo.magic.fileProvider", shared.getAuthority());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File file = new File(StoragePaths.getCacheSubdir("share") + "/text_photo_result", shared.getLastPathSegment());
        try (InputStream origin = new URL(screen.getIntent().getStringExtra("data_origin_url")).openStream()) {
            assertArrayEquals(origin.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }

    /** Share → Facebook: the SDK (started by its provider when the app starts) finds no Facebook app that takes a photo share, and the manager says so. */
    @Test
    public void facebookWithoutItsShareSupportIsReported() {
        Robolectric.setupContentProvider(FacebookInitProvider.class);
        Application app = ApplicationProvider.getApplicationContext();
        install(app, "com.facebook.katana");
        CommonResultActivity screen = openResult(app);
        screen.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_fb).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 20000);
        assertEquals("Facebook app not installed", ShadowToast.getTextOfLatestToast());
    }

    /** Without TikTok or its Trill edition installed, nothing is fetched or sent. */
    @Test
    public void withoutTheAppTheShareStops() {
        Application app = ApplicationProvider.getApplicationContext();
        CommonResultActivity screen = openResult(app);
        screen.findViewById(R.id.tv_share).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_share_tt).performClick();
        AppTestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null, 5000);
        assertEquals("TikTok is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static CommonResultActivity openResult(Application app) {
        AppTestSupport.backend().reset();
        String image = AppTestSupport.backend().baseUrl() + "/media/shared-result.png";
        return Robolectric.buildActivity(CommonResultActivity.class, new Intent(app, CommonResultActivity.class)
                .putExtra("data_origin_url", image).putExtra("data_request", "r-2")).setup().visible().get();
    }

    private static void install(Application app, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }
}
