package app.util2;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AssetFileCache {
    private static final Map<String, String> cache = new ConcurrentHashMap<>();

    /**
     * The lock-free read serves the common case, and the synchronized re-check ensures only one
     * thread copies a missing asset at a time. A deleted file is copied again, and a failed copy
     * (null) is not cached, so the next call retries.
     */
    public static String getAssetFilePath(Context context, String fileName) {
        String filePath = cache.get(fileName);
        if (filePath != null && new File(filePath).exists()) {
            return filePath;
        }

        synchronized (cache) {
            filePath = cache.get(fileName);
            if (filePath == null || !new File(filePath).exists()) {
                filePath = copyAssetToFile(context, fileName);
                if (filePath != null) {
                    cache.put(fileName, filePath);
                }
            }
            return filePath;
        }
    }

    /**
     * Overwrites any existing copy and returns null on any failure. Both streams are closed in
     * finally even when copying throws.
     */
    private static String copyAssetToFile(Context context, String fileName) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream = null;
        OutputStream outputStream = null;

        try {
            inputStream = assetManager.open(fileName);
            File outputFile = new File(context.getFilesDir(), StoragePaths.getImageDir(context));
            if (!outputFile.exists()) {
                outputFile.mkdirs();
            }
            outputFile = new File(outputFile, fileName);
            outputStream = new FileOutputStream(outputFile);

            byte[] buffer = new byte[1024];
            int read;
            while ((read = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            return outputFile.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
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
}
