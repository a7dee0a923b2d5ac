package cache;

import com.android.photo.magic.app.GlobalApp;

import java.io.File;

import app.util2.FileUtils;
import app.util2.StoragePaths;

/**
 * The video the live wallpaper plays. It is kept in memory and written to the file
 * "current_wallpaper_path" in the video dir, where VideoUtils.getDefaultVideoWallpaper looks when
 * the wallpaper runs in a process that has not set it.
 */
public final class VideoPathCache {

    private static volatile String currentVideoPath;

    private VideoPathCache() {
    }

    public static String getCurrentVideoPath() {
        return currentVideoPath;
    }

    public static void setCurrentVideoPath(String path) {
        currentVideoPath = path;
        FileUtils.writeString(new File(StoragePaths.getVideoDir(GlobalApp.getAppContext()), "current_wallpaper_path"), path == null ? "" : path);
    }
}
