/*
 * Shrinks a local photo for upload on a background thread and posts the outcome to the main
 * thread. compress reads the cache folder on the calling thread, then the worker decodes a sampled
 * bitmap, scales it down, rotates it upright, writes the JPEG and hands its path to the callback.
 * Each failure path also goes through the main-thread handler.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ListCallback;

/**
 * Shrinks a photo before upload: down-sampled to about 1920 px on its long side, turned upright and
 * saved as an 80% JPEG in the cache folder. The callback gets the new file's path, or an error
 * message, on the main thread.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1920;
    private static final ImageCompressor INSTANCE = new ImageCompressor();

    /**
     * There is one worker thread, so compressions queue and run one after another in submission
     * order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static ImageCompressor getInstance() {
        return INSTANCE;
    }

    public void compress(Context context, String path, ListCallback callback) {
        File cacheDir = context.getApplicationContext().getCacheDir();
        executor.execute(() -> {
            try {
                // Sampling only guarantees at least 1920 on both sides, so the bitmap can still be
                // larger. A 5000x3000 photo keeps sample size 1 because 3000/2 is below 1920, and
                // the step below scales it by 0.384 to 1920x1152.
                Bitmap bitmap = ImageUtils.decodeSampledBitmap(path, MAX_SIDE, MAX_SIDE);
                if (bitmap == null) {
                    mainHandler.post(() -> callback.onError("cannot decode " + path));
                    return;
                }
                int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
                if (longSide > MAX_SIDE) {
                    float scale = (float) MAX_SIDE / longSide;
                    bitmap = Bitmap.createScaledBitmap(bitmap,
                            Math.max(1, Math.round(bitmap.getWidth() * scale)),
                            Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                }
                int rotation = ImageUtils.getExifRotation(path);
                if (rotation != 0) {
                    android.graphics.Matrix matrix = new android.graphics.Matrix();
                    matrix.postRotate(rotation);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
                // The name depends only on the source path, so compressing the same photo again
                // overwrites the earlier output.
                File out = new File(cacheDir, "compress_" + Md5Utils.md5(path) + ".jpg");
                try (OutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream);
                }
                String result = out.getAbsolutePath();
                mainHandler.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                // String.valueOf turns a null exception message into the text "null", so onError
                // always gets a string.
                mainHandler.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        });
    }
}
