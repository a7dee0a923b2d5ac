package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.android.photo.magic.api.model.entity.Video;
import com.android.photo.magic.app.GlobalApp;

import app.util.PermissionChecker;
import callback.ListCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Static helpers that build the app's storage paths; several of them also create the folder they
 * return.
 */
public abstract class StoragePaths {
    public static final String TAG = "n";

    // Album folder: public DCIM folder when allowed, else the app's own files dir.
    public static String getAlbumDir(Context context) {
        String cachePath = getCachePath(context);
        String separator = File.separator;
        String path = cachePath + separator + "album";
        try {
            // If external storage is removable and not mounted, the DCIM path is returned as is.
            // The permission check is skipped and no folder is created.
            if (!"mounted".equals(Environment.getExternalStorageState()) && Environment.isExternalStorageRemovable()) {
                return Environment.getExternalStorageDirectory() + separator + Environment.DIRECTORY_DCIM + separator
                        + "photomagic";
            }
            // The DCIM folder is used and created only with storage permission. Otherwise the
            // "album" path under the app files dir is returned without being created.
            if (PermissionChecker.hasStoragePermission(context)) {
                path = Environment.getExternalStorageDirectory() + separator + Environment.DIRECTORY_DCIM + separator
                        + "photomagic";
                File dir = new File(path);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
            return path;
        } catch (Throwable th) {
            th.printStackTrace();
            return path;
        }
    }

    /**
     * The context argument is not used; the global app context supplies the dir.
     */
    public static String getCachePath(Context context) {
        return GlobalApp.getAppContext().getExternalFilesDir(null).getAbsolutePath();
    }

    /**
     * Any failure, including a null dir from getExternalFilesDir, falls back to the fixed internal
     * cache path.
     */
    public static String getCacheSubdir(String subdir) {
        try {
            return GlobalApp.getAppContext().getExternalFilesDir(subdir).getAbsolutePath();
        } catch (Throwable th) {
            th.printStackTrace();
            return "/data/data/com.zenmenix.photo.magic/cache";
        }
    }

    public static String getAvatarDir(Context context) {
        String dir = getCachePath(context) + File.separator + "avatar";
        FileUtils2.createDirectory(dir);
        return dir;
    }

    public static String getImageDir(Context context) {
        String dir = getCachePath(context) + File.separator + "image";
        FileUtils2.createDirectory(dir);
        return dir;
    }

    /**
     * A null or empty name gives "magic". Without a dot, lastIndexOf is -1, so the whole string
     * comes back: "clip" gives "clip", and "a.b.mp4" gives "mp4".
     */
    public static String getFileExtension(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "magic";
        }
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Only the video dir is created; the "parallax" folder under it is not.
     */
    public static String getParallaxPath(String wallpaperId) {
        return getVideoDir(GlobalApp.getAppContext()) + File.separator + "parallax" + File.separator + wallpaperId;
    }

    public static String getVideoDir(Context context) {
        String dir = getCachePath(context) + File.separator + "video";
        FileUtils2.createDirectory(dir);
        return dir;
    }

    /**
     * This path sits under the "gravity" external files subdir, not the video dir used by
     * getParallaxPath.
     */
    public static String getGravityPath(String wallpaperId) {
        return getCacheSubdir("gravity") + File.separator + "parallax" + File.separator + wallpaperId;
    }

    // Fills the returned list in the background; unless loadAll is set, stops after 20 usable videos.
    public static List loadVideos(final Context context, final boolean loadAll, final ListCallback listCallback) {
        // The list is empty when returned and is filled later on a background thread. Read it in
        // the callback, not right after the call.
        final ArrayList videos = new ArrayList();
        final String[] projection = {"_id", "_data", "duration", "_display_name", "_size", "width", "height"};
        ThreadUtils.runInBackground(() -> {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver()
                        .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_modified desc");
                if (cursor != null && cursor.moveToFirst()) {
                    int count = 0;
                    do {
                        try {
                            Video video = new Video();
                            int id = cursor.getInt(cursor.getColumnIndex("_id"));
                            String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                            video.setId(-id);
                            // Rows with no path, or with a path ending in .ts, .mp3 or .aac in any
                            // case, are skipped and do not count toward the limit.
                            if (StringUtils2.hasText(path) && !path.toLowerCase().endsWith(".ts")
                                    && !path.toLowerCase().endsWith(".mp3") && !path.toLowerCase().endsWith(".aac")) {
                                video.setVideoUrl(path);
                                video.setWidth(cursor.getInt(cursor.getColumnIndexOrThrow("width")));
                                video.setHeight(cursor.getInt(cursor.getColumnIndexOrThrow("height")));
                                int duration = cursor.getInt(cursor.getColumnIndex("duration"));
                                String durationText;
                                // A zero or negative duration still gets the label "00:10", but
                                // such a video is not added to the list below.
                                if (duration <= 0) {
                                    durationText = "00:10";
                                } else {
                                    durationText = TimeUtils.formatDuration(duration);
                                }
                                // The column is in milliseconds and is truncated to seconds, so
                                // 2500 becomes 2.
                                video.setDuration(duration / 1000);
                                video.setName(durationText);
                                LogUtils.logDebug("\u89c6\u9891\u65f6\u957f\uff1a",
                                        "\u89c6\u9891\u65f6\u957fvideo:" + video.toString() + "," + durationText);
                                if (duration > 0) {
                                    videos.add(video);
                                }
                                // The count includes zero-duration videos that were not added, so
                                // a limited load can return fewer than 20.
                                if (!loadAll && ++count >= 20) {
                                    break;
                                }
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }
            } catch (Throwable th) {
                LogUtils.logErrorThrowable("magic", TAG + " -> getVideoList", th);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
                // This runs in finally, so the callback fires on the background thread even when
                // the query fails, with whatever was collected.
                if (listCallback != null) {
                    listCallback.onSuccess(videos);
                }
            }
        });
        return videos;
    }
}
