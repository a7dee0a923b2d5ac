/*
 * Writes a parallax wallpaper's layers to disk, runs the parallax service and engine directly, and
 * sends the app's switch broadcast so the engine loads them. Two JPEG layers go into the folder
 * for id 7 and that id is stored, so the broadcast handler has files to read. The engine is
 * created before the broadcast, and the test then polls the renderer until its middle layer
 * appears.
 */
package com.android.photo.magic.wallpaper.parallax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;

import app.util.KeyValueStore;
import app.util2.StoragePaths;
import testsupport.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ParallaxWallpaperServiceTest {

    /** The system picker runs the parallax wallpaper; the app's switch broadcast (512) loads the stored wallpaper's layers. */
    @Test
    public void theSwitchBroadcastLoadsTheStoredWallpaper() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ConfigurationInfo gles2 = new ConfigurationInfo();
        gles2.reqGlEsVersion = 0x20000;
        // OpenGL ES 2.0 (0x20000) is reported before the service and engine are created.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles2);
        File folder = new File(StoragePaths.getParallaxPath("7"));
        // mkdirs creates the folder for id 7 and any missing parents before the layers are
        // written.
        folder.mkdirs();
        writeJpeg(new File(folder, "back.jpg"), 300, 200);
        writeJpeg(new File(folder, "middle.jpg"), 300, 200);
        // The stored id selects the folder; 7 matches the folder written above and the wallpaperId
        // asserted below.
        KeyValueStore.putInt("sp_4d_wallpaper_id", 7);

        ServiceController<ParallaxWallpaperService> host = Robolectric.buildService(ParallaxWallpaperService.class).create();
        ParallaxWallpaperService.ParallaxEngine engine = (ParallaxWallpaperService.ParallaxEngine) host.get().onCreateEngine();
        // engine.onCreate builds the renderer; it runs before the broadcast so there is a renderer
        // to load into.
        engine.onCreate(engine.getSurfaceHolder());
        ParallaxRenderer renderer = engine.renderer;
        assertNotNull(renderer);

        // setPackage limits the broadcast to this app; the action extra 512 selects the switch.
        app.sendBroadcast(new Intent("com.android.photo.magic.videowallpaper").setPackage(app.getPackageName()).putExtra("action", 512));
        // Loading is not finished when sendBroadcast returns, so the renderer is polled;
        // backBitmap is read only after middleBitmap is set.
        AppTestSupport.waitFor(() -> renderer.middleBitmap != null, 10000);
        assertEquals(7, engine.wallpaperId);
        // 300 is the width writeJpeg gave back.jpg, so the back layer came from that file.
        assertEquals(300, renderer.backBitmap.getWidth());
        engine.onDestroy();
        host.destroy();
    }

    /**
     * Writes a solid blue width-by-height bitmap as a JPEG at quality 90; try-with-resources
     * closes the stream so the file is complete before anything reads it.
     */
    private static void writeJpeg(File file, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
