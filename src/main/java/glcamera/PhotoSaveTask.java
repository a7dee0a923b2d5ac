/*
 * Saves one bitmap as a JPEG without blocking the main thread. doInBackground creates any missing
 * parent folders, compresses the first bitmap at quality 95 into the file and returns the absolute
 * path, or null on any exception. onPostExecute then passes that result to the optional listener
 * on the main thread.
 */
package glcamera;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Writes a captured preview frame to the given JPEG file off the UI thread and reports the file's
 * path (null when it could not be written).
 */
public class PhotoSaveTask extends AsyncTask<Bitmap, Void, String> {

    public interface OnSavedListener {
        void onSaved(String path);
    }

    private final Context context;
    private final File file;
    private final OnSavedListener listener;

    public PhotoSaveTask(Context context, File file, OnSavedListener listener) {
        this.context = context.getApplicationContext();
        this.file = file;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Bitmap... bitmaps) {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // try-with-resources closes the stream before the return completes, so the file is fully
        // written when the listener receives the path.
        try (OutputStream out = new FileOutputStream(file)) {
            // Only the first bitmap is written. Running the task with no bitmap throws inside the
            // try, and the catch turns that into null.
            bitmaps[0].compress(Bitmap.CompressFormat.JPEG, 95, out);
            return file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String path) {
        if (listener != null) {
            listener.onSaved(path);
        }
    }
}
