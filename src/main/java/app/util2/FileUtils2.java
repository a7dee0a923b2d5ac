package app.util2;

import android.text.TextUtils;

import java.io.File;

import okio.BufferedSource;
import okio.Okio;

public abstract class FileUtils2 {


    /**
     * Does nothing for a null or empty path. Read and write permissions are set only on a
     * directory created here; an existing path is left untouched.
     */
    public static void createDirectory(String path) {
        File file;
        try {
            if (!TextUtils.isEmpty(path)) {
                file = new File(path);
                if (!file.exists()) {
                    file.mkdirs();
                    file.setWritable(true);
                    file.setReadable(true);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null for a null or missing file, or when reading fails.
     */
    public static String readFileToString(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        String res = null;
        BufferedSource source = null;
        try {
            source = Okio.buffer(Okio.source(file));
            res = source.readUtf8();
            source.close();
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // Closing in finally also releases the file when reading throws.
            if (source != null) {
                try {
                    source.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }
}
