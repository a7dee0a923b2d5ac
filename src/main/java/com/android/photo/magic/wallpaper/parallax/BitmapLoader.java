package com.android.photo.magic.wallpaper.parallax;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;

/**
 * Loads a parallax wallpaper's files from its folder: the layer images, and the "data" file (a
 * serialized SearchResult with the layer settings).
 */
public final class BitmapLoader {

    private BitmapLoader() {
    }

    /**
     * Decodes the image at path, halved until its longer side fits maxSize (0 = full size); the
     * opaque background is decoded as RGB_565. Null when the file is missing or not an image.
     */
    public static Bitmap loadBitmap(Context context, String path, int maxSize, boolean opaque) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (maxSize > 0 && Math.max(options.outWidth, options.outHeight) / sample > maxSize) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        options.inPreferredConfig = opaque ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(path, options);
    }

    /** The object stored in the file at path, or null when there is none that can be read. */
    public static Object loadSearchResult(String path) {
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
