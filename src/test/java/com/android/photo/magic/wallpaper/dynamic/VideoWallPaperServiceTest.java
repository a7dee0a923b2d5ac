/*
 * Runs the result screen's set-wallpaper action against the test backend and checks how it hands
 * off to the live-wallpaper service. Each test starts with StartApp.newProcess and a device that
 * reports OpenGL ES 2.0. The service is built and its engine created directly, as the system
 * preview would do. The shared host field lets stopHost destroy the service even after a failed
 * assertion. The cases are an image (parallax files plus a preview request), a video while an
 * engine is running (no preview, path switched) and a video that fails its duration check and is
 * fetched again.
 */
package com.android.photo.magic.wallpaper.dynamic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.media.MediaMetadataRetriever;
import android.service.wallpaper.WallpaperService;

import androidx.test.core.app.ApplicationProvider;

import com.android.photo.magic.app.result.common.CommonResultActivity;
import com.zenmenix.photo.magic.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

import app.util.KeyValueStore;
import app.util2.Md5Utils;
import app.util2.StoragePaths;
import cache.VideoPathCache;
import testsupport.AppTestSupport;
import testsupport.StartApp;

@RunWith(RobolectricTestRunner.class)
public class VideoWallPaperServiceTest {

    /**
     * Stays null in a case that fails before building the service, which is why stopHost checks
     * it.
     */
    private ServiceController<VideoWallPaperService> host;

    @Before
    public void gles2Device() {
        StartApp.newProcess();
        ConfigurationInfo gles2 = new ConfigurationInfo();
        // 0x20000 is the reqGlEsVersion encoding of OpenGL ES 2.0, with the major version in the
        // upper 16 bits.
        gles2.reqGlEsVersion = 0x20000;
        Application app = ApplicationProvider.getApplicationContext();
        // From here on, the ActivityManager shadow returns this configuration from
        // getDeviceConfigurationInfo.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
    }

    @After
    public void stopHost() {
        if (host != null) {
            host.destroy();
        }
    }

    /** The result screen's "set wallpaper" fetches the image, opens the live-wallpaper preview, the host runs the service, and the screen confirms. */
    @Test
    public void aResultBecomesTheLiveWallpaper() {
        AppTestSupport.backend().reset();
        String image = AppTestSupport.backend().baseUrl() + "/media/result-wallpaper.png";
        CommonResultActivity screen = Robolectric.buildActivity(CommonResultActivity.class,
                new Intent(ApplicationProvider.getApplicationContext(), CommonResultActivity.class)
                        .putExtra("data_origin_url", image).putExtra("data_request", "r-1")).setup().visible().get();

        // The click starts fetching the image, and the preview request is recorded only after that
        // finishes, hence the wait.
        screen.findViewById(R.id.tv_set_wallpaper).performClick();
        ShadowActivity shadow = shadowOf(screen);
        AppTestSupport.waitFor(() -> shadow.peekNextStartedActivityForResult() != null, 20000);
        ShadowActivity.IntentForResult preview = shadow.getNextStartedActivityForResult();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.intent.getAction());
        // receiveResult below matches its result to this request by the intent, so 514 only has to
        // equal the screen's own code.
        assertEquals(514, preview.requestCode);
        assertEquals(new ComponentName(screen, VideoWallPaperService.class),
                preview.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // an image is shown as the parallax background of the wallpaper's 3D engine
        assertTrue(KeyValueStore.getBoolean("sp_set_3d_wallpaper", false));
        // The id the screen stored names the parallax folder whose back.jpg must now hold the
        // fetched image.
        int id = KeyValueStore.getInt("sp_4d_wallpaper_id", 0);
        assertTrue(new File(StoragePaths.getParallaxPath(String.valueOf(id)), "back.jpg").length() > 0);

        // the system preview binds the service and asks it for an engine
        host = Robolectric.buildService(VideoWallPaperService.class).create();
        assertTrue(VideoWallPaperService.isRunning());
        WallpaperService.Engine engine = host.get().onCreateEngine();
        assertTrue(engine instanceof VideoWallPaperService.PanoramaEngine);
        // The engine gets its own surface holder, as the framework would pass it; the renderer is
        // checked only after this call.
        engine.onCreate(engine.getSurfaceHolder());
        assertTrue(((VideoWallPaperService.PanoramaEngine) engine).renderer != null);

        // Returning RESULT_OK for the preview intent is what makes the screen show its success
        // toast.
        shadow.receiveResult(preview.intent, Activity.RESULT_OK, null);
        assertEquals(screen.getString(R.string.set_wallpaper_success), AppTestSupport.successToastText(screen));
        // Only the engine is destroyed here; stopHost destroys the service host.
        engine.onDestroy();
    }

    /** A video wallpaper is showing (its GL engine built its view and player); a new video result switches the running engine at once, without the preview. */
    @Test
    public void aRunningVideoWallpaperSwitchesWithoutThePreview() throws Exception {
        AppTestSupport.backend().reset();
        Application app = ApplicationProvider.getApplicationContext();
        // With the 3D flag cleared, the service builds its video engine rather than the panorama
        // engine seen in the first case.
        KeyValueStore.putBoolean("sp_set_3d_wallpaper", false);
        File first = new File(StoragePaths.getVideoDir(app), "first.mp4");
        // A three-byte file gives the cached current path a real file behind it.
        Files.write(first.toPath(), new byte[]{1, 2, 3});
        VideoPathCache.setCurrentVideoPath(first.getPath());
        host = Robolectric.buildService(VideoWallPaperService.class).create();
        WallpaperService.Engine engine = host.get().onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        // onSurfaceCreated follows onCreate, as in the framework, so the engine has built its view
        // and player and counts as showing a wallpaper.
        engine.onSurfaceCreated(engine.getSurfaceHolder());

        String video = AppTestSupport.backend().baseUrl() + "/media/clip.mp4";
        // the device's decoder reads the fetched clip's duration (the download checks it)
        String fetched = StoragePaths.getVideoDir(app) + "/wallpaper_" + Md5Utils.md5(video) + ".mp4";
        // DataSource.toDataSource gives the key the shadow uses for a path source; a 3000 ms
        // duration lets the download's check pass.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(fetched), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        CommonResultActivity screen = Robolectric.buildActivity(CommonResultActivity.class,
                new Intent(app, CommonResultActivity.class).putExtra("data_origin_url", video)).setup().visible().get();
        screen.findViewById(R.id.tv_set_wallpaper).performClick();
        // A running engine gets no preview, so the test waits for the toast instead of for a
        // started activity.
        AppTestSupport.waitFor(() -> AppTestSupport.successToastText(screen) != null, 20000);
        assertEquals(screen.getString(R.string.set_wallpaper_success), AppTestSupport.successToastText(screen));
        // Null shows that no preview was requested.
        assertNull(shadowOf(screen).getNextStartedActivityForResult());
        // The switch shows up as the cached current path now naming the fetched file.
        assertEquals(fetched, VideoPathCache.getCurrentVideoPath());
        engine.onDestroy();
    }

    /** A fetched video that the device could not read is not the wallpaper; set again once the server has the whole clip, the clip is fetched anew and shown. */
    @Test
    public void aVideoThatFailedItsCheckIsFetchedAgain() throws Exception {
        AppTestSupport.backend().reset();
        Application app = ApplicationProvider.getApplicationContext();
        String video = AppTestSupport.backend().baseUrl() + "/media/dance.mp4";
        String fetched = StoragePaths.getVideoDir(app) + "/wallpaper_" + Md5Utils.md5(video) + ".mp4";
        CommonResultActivity screen = Robolectric.buildActivity(CommonResultActivity.class,
                new Intent(app, CommonResultActivity.class).putExtra("data_origin_url", video)).setup().visible().get();
        screen.findViewById(R.id.tv_set_wallpaper).performClick(); // the server sends a picture: the decoder reads no duration
        // The failed check raises no event to wait on, so the test lets two seconds pass and then
        // asserts that nothing was started.
        long settled = System.currentTimeMillis() + 2000;
        AppTestSupport.waitFor(() -> System.currentTimeMillis() > settled, 5000);
        assertNull(shadowOf(screen).getNextStartedActivityForResult());

        // These twelve bytes are stored on the test server and must come back unchanged in the
        // fetched file.
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'};
        HttpURLConnection put = (HttpURLConnection) new URL(video).openConnection();
        // A PUT to the media URL replaces what the test backend serves there; the 200 confirms it
        // was accepted.
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        put.getOutputStream().write(clip);
        assertEquals(200, put.getResponseCode());
        // A duration is registered for the fetched path only now, so only the second download
        // passes its check.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(fetched), MediaMetadataRetriever.METADATA_KEY_DURATION, "3000");
        screen.findViewById(R.id.tv_set_wallpaper).performClick();
        AppTestSupport.waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null, 20000);
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        // Identical bytes show the clip was downloaded again and the copy that failed was not
        // reused.
        assertArrayEquals(clip, Files.readAllBytes(new File(fetched).toPath()));
        assertEquals(fetched, VideoPathCache.getCurrentVideoPath());
    }
}
