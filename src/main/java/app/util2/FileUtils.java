package app.util2;

import android.content.Context;
import android.content.res.AssetManager;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class FileUtils {
    public static String copyAssetToFiles(Context context, String assetName) {
        AssetManager assets = context.getAssets();
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = assets.open(assetName);
            File dir = new File(context.getFilesDir(), StoragePaths.getImageDir(context));
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // The asset name becomes the file name, and an existing file is overwritten.
            File file = new File(dir, assetName);
            outputStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of stream.
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null, and a partly written file may stay on disk.
            return null;
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Children are deleted before their directory because a non-empty directory cannot be deleted.
     * Delete failures are ignored.
     */
    public static void deleteRecursive(File file) {
        if (file != null) {
            try {
                if (file.exists()) {
                    if (file.isFile()) {
                        file.delete();
                        return;
                    }
                    if (file.isDirectory()) {
                        File[] listFiles = file.listFiles();
                        if (listFiles != null && listFiles.length != 0) {
                            for (int i = 0; i < listFiles.length; i++) {
                                deleteRecursive(listFiles[i]);
                            }
                            file.delete();
                            return;
                        }
                        file.delete();
                    }
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static void deleteFile(String path) {
        if (StringUtils2.hasText(path)) {
            deleteRecursive(new File(path));
        }
    }

    public static boolean fileExists(String path) {
        if (StringUtils2.hasText(path)) {
            return new File(path).exists();
        }
        return false;
    }

    // The file in the video dir holds the path of a cached video.
    public static String findCachedVideo(Context context, String fileName) {
        try {
            File file = new File(StoragePaths.getVideoDir(context) + File.separator + fileName);
            String cachedPath = FileUtils2.readFileToString(file);
            // The stored path is returned only if it is non-empty and still exists; otherwise the
            // result is null.
            if (!TextUtils.isEmpty(cachedPath) && new File(cachedPath).exists()) {
                return cachedPath;
            }
            return null;
        } catch (Throwable th) {
            th.printStackTrace();
            return null;
        }
    }

    public static File createImageFile(Context context) {
        // Names have second resolution (yyyyMMdd_HHmmss.jpg), so two calls within the same second
        // give the same file.
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINESE).format(new Date()) + ".jpg";
        return new File(StoragePaths.getImageDir(context) + File.separator + fileName);
    }

    public static boolean hasVideoDuration(String path) {
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(path);
            String duration = mediaMetadataRetriever.extractMetadata(9);
            // Missing duration metadata counts as 0 and gives false.
            boolean hasDuration = (StringUtils2.hasText(duration) ? Integer.parseInt(duration) : 0) > 0;
            return hasDuration;
        } catch (Throwable unused) {
            // Any failure, such as an unreadable source, reports true.
            return true;
        } finally {
            try {
                if (mediaMetadataRetriever != null) {
                    mediaMetadataRetriever.release();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    public static void writeString(File file, String text) {
        OutputStream outputStream = null;
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            // Opening the stream truncates existing content, so the file holds only this string,
            // encoded as UTF-8.
            outputStream = new FileOutputStream(file);
            byte[] bytes = text.getBytes("utf-8");
            outputStream.write(bytes, 0, bytes.length);
        } catch (Throwable th) {
            th.printStackTrace();
        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
