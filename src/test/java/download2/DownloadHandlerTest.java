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
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.app.result.common.CommonResultActivity;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.widget.AiUseNoticeDialog;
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
import java.util.concurrent.TimeUnit;

import app.home.HomeFragment;
import app.home.HomeTab;
import app.util2.Md5Utils;
import app.util2.StoragePaths;
import backend.BackendServer;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import testsupport.AppTestSupport;
import testsupport.MediaStoreProvider;
import testsupport.PhotoPicker;
import testsupport.StartApp;

@RunWith(RobolectricTestRunner.class)
public class DownloadHandlerTest {

    private Application app;
    private HomeFragment home;
    private PhotoMakeResultActivity screen;
    private String resultUrl;

    /**
     * From the launcher (the splash, the guide skipped, the start-up offer closed) to the home tab, where a new account
     * with its 30 points makes a portrait from one photo: the result screen shows the backend's result.
     */
    @Before
    public void aFinishedResult() throws Exception {
        StartApp.newProcess();
        AppTestSupport.backend().reset();
        app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        MediaStoreProvider.install();
        home = HomeTab.open(StartApp.throughTheStart(screen -> { }));
        screen = portrait("me.jpg", Color.ORANGE, 1, 1);
        resultUrl = resultUrl(screen);
    }

    /**
     * The home tab's "Studio portrait" (Portraits column) made from a new photo: its make button (the AI use notice the
     * first time; the points check passes on the account's points), the photo picked at its place in the picker's grid
     * of that many photos, and the result screen the picker starts, once it shows the result made from the photo.
     */
    private PhotoMakeResultActivity portrait(String name, Color color, int photos, int place) throws Exception {
        String photo = MediaStoreProvider.addImage(app, name, color);
        HomeTab.pause(); // the make button drops a tap within a second of the last
        HomeTab.row(HomeTab.columnList(home, 1), "Studio portrait").findViewById(R.id.tv_make).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice instanceof AiUseNoticeDialog && notice.isShowing()) {
            notice.findViewById(R.id.tv_sure).performClick();
        }
        Intent pick = StartApp.nextStarted();
        assertEquals(LocalPhotoNewSelectActivity.class.getName(), pick.getComponent().getClassName());
        LocalPhotoNewSelectActivity picker = PhotoPicker.open(pick, photos);
        PhotoPicker.tap(picker, place);
        picker.findViewById(R.id.tv_complete).performClick();
        PhotoMakeResultActivity made = Robolectric.buildActivity(PhotoMakeResultActivity.class, StartApp.nextStarted()).setup().visible().get();
        View compare = made.findViewById(R.id.iv_compare);
        AppTestSupport.waitFor(() -> compare.getVisibility() == View.VISIBLE, 30000);
        assertArrayEquals(Files.readAllBytes(new File(photo).toPath()), fetch(resultUrl(made))); // the backend makes it from the photo
        return made;
    }

    private static String resultUrl(PhotoMakeResultActivity made) throws ReflectiveOperationException {
        Field field = PhotoMakeResultActivity.class.getDeclaredField("resultUrl");
        field.setAccessible(true);
        return (String) field.get(made);
    }

    /**
     * Save (HD) while the server is slow to answer: the result is fetched into the album folder, the media scanner is
     * told, and the saved-result screen opens. A second result, made from another photo in the same run, is saved to its
     * own whole file and leaves the first whole.
     */
    @Test
    public void savingPutsTheResultInTheGallery() throws Exception {
        synchronized (backendState()) { // the server answers nothing until the block ends
            save(screen);
            AppTestSupport.waitFor(() -> true, 0); // the rewarded ad shows and closes with its reward: the save starts
        }
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 30000);
        assertEquals(CommonResultActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        File saved = albumFile(resultUrl);
        assertArrayEquals(fetch(resultUrl), Files.readAllBytes(saved.toPath()));
        assertTrue(scanned(saved));

        PhotoMakeResultActivity second = portrait("you.jpg", Color.GREEN, 3, 2); // after the recently used me.jpg
        String secondUrl = resultUrl(second);
        save(second);
        AppTestSupport.waitFor(() -> shadowOf(second).peekNextStartedActivity() != null, 30000);
        assertArrayEquals(fetch(secondUrl), Files.readAllBytes(albumFile(secondUrl).toPath()));
        assertArrayEquals(fetch(resultUrl), Files.readAllBytes(saved.toPath()));
    }

    /**
     * The ad is seen late: the 6 s timeout saves first, and while the server is slow to answer, the ad's close with its
     * reward saves the same result again. The album file holds the result once.
     */
    @Test
    public void theAdClosingAfterTheTimeoutsSaveStartedWritesTheResultOnce() throws Exception {
        screen.findViewById(R.id.tv_save).performClick(); // the save dialog requests the rewarded ad
        AppTestSupport.waitFor(() -> true, 0); // it loads
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            ShadowDialog.getLatestDialog().findViewById(R.id.rl_download_hd).performClick(); // the timeout starts, the ad is shown
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null);
            RxAndroidPlugins.setMainThreadSchedulerHandler(null);
        }
        synchronized (backendState()) { // the server answers nothing until the block ends
            clock.advanceTimeBy(6, TimeUnit.SECONDS); // the timeout saves before the ad's callbacks run
            shadowOf(Looper.getMainLooper()).idle(); // the ad is seen, rewards and closes: its close saves again
        }
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null, 30000);
        assertArrayEquals(fetch(resultUrl), Files.readAllBytes(albumFile(resultUrl).toPath()));
    }

    /** The result's file is gone from the server: the download reports failure (code 2), its progress dialog closes, the screen stays, nothing reaches the gallery. */
    @Test
    public void aResultWhoseFileIsGoneIsNotSaved() throws Exception {
        AppTestSupport.backend().reset(); // the server forgets the result
        assertEquals(404, ((HttpURLConnection) new URL(resultUrl).openConnection()).getResponseCode());
        save(screen);
        AppTestSupport.waitFor(() -> progressDialog() != null, 15000); // after the rewarded ad
        Dialog progress = progressDialog();
        AppTestSupport.waitFor(() -> !progress.isShowing(), 15000);
        long settled = System.currentTimeMillis() + 2000;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > settled, 5000);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(albumFile(resultUrl).exists() && albumFile(resultUrl).length() > 0);
        assertFalse(scanned(albumFile(resultUrl)));
    }

    private static void save(PhotoMakeResultActivity made) {
        made.findViewById(R.id.tv_save).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_download_hd).performClick();
    }

    /** The backend stand-in's state: while a test holds its lock, the server answers no request that reads it (a busy server). */
    private static Object backendState() throws ReflectiveOperationException {
        Field api = BackendServer.class.getDeclaredField("api");
        api.setAccessible(true);
        return api.get(AppTestSupport.backend());
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    private static Dialog progressDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof LoadingDialog).findFirst().orElse(null);
    }

    private File albumFile(String url) {
        return new File(StoragePaths.getAlbumDir(app), Md5Utils.md5(url) + ".jpg");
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
