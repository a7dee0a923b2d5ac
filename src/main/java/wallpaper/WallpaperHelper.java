package wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import com.android.photo.magic.wallpaper.dynamic.VideoWallPaperService;

import java.io.File;
import java.util.UUID;

import app.util.KeyValueStore;
import app.util2.Md5Utils;
import app.util2.StoragePaths;
import cache.VideoPathCache;
import callback.DownloadCallback;
import callback.ResultCallback;
import debug.DebugLog;
import download.DownloadManager;
import download.DownloadRunnable;

/**
 * Sets a result as the live wallpaper of VideoWallPaperService: the file is fetched into the
 * app's storage, a video becomes the played video (VideoPathCache), an image the background of a
 * parallax wallpaper ("sp_set_3d_wallpaper", "sp_4d_wallpaper_id"). When the service already
 * shows that kind of wallpaper it switches at once (broadcast action 512) and the callback gets
 * code 1; otherwise the system's live-wallpaper preview opens for request 514, and the screen
 * checks VideoWallPaperService.isRunning() when it returns. A failed fetch gives code 2 and the
 * message.
 */
public class WallpaperHelper {

    public static final int REQUEST_SET_WALLPAPER = 514;
    public static final String ACTION_SWITCH = "com.android.photo.magic.videowallpaper";

    private final Activity activity;
    private final int clickType;
    private final ResultCallback callback;

    public WallpaperHelper(Activity activity, Object source, int clickType, ResultCallback callback) {
        this.activity = activity;
        this.clickType = clickType;
        this.callback = callback;
    }

    public void setWallpaper(String url) {
        DebugLog.log("WallpaperHelper -> setWallpaper (" + clickType + ") : " + url);
        final boolean video = url.toLowerCase().contains(".mp4");
        final int parallaxId = Md5Utils.md5(url).hashCode() & 0x7fffffff;
        String target = video
                ? StoragePaths.getVideoDir(activity) + File.separator + "wallpaper_" + Md5Utils.md5(url) + ".mp4"
                : StoragePaths.getParallaxPath(String.valueOf(parallaxId)) + File.separator + "back.jpg";
        DownloadManager.getInstance().initExecutor();
        DownloadManager.getInstance().download(target, UUID.randomUUID().toString(), url, true, new DownloadCallback() {
            @Override
            public void onDownloadSuccess(DownloadRunnable task, File file) {
                apply(video, file.getAbsolutePath(), parallaxId);
            }

            @Override
            public void onDownloadFail(DownloadRunnable task, int code, String message) {
                if (callback != null) {
                    callback.onResult(2, new String[]{message});
                }
            }
        }, null);
    }

    private void apply(boolean video, String path, int parallaxId) {
        boolean sameEngine = KeyValueStore.getBoolean("sp_set_3d_wallpaper", false) == !video;
        KeyValueStore.putBoolean("sp_set_3d_wallpaper", !video);
        if (video) {
            VideoPathCache.setCurrentVideoPath(path);
        } else {
            KeyValueStore.putInt("sp_4d_wallpaper_id", parallaxId);
        }
        if (VideoWallPaperService.isRunning() && sameEngine) {
            activity.sendBroadcast(new Intent(ACTION_SWITCH).setPackage(activity.getPackageName())
                    .putExtra("action", 512).putExtra("current_wallpaper_path", video ? path : null));
            if (callback != null) {
                callback.onResult(1, new String[]{path});
            }
            return;
        }
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(activity, VideoWallPaperService.class));
        activity.startActivityForResult(intent, REQUEST_SET_WALLPAPER);
    }
}
