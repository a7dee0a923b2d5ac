package app.ads.support;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.fs.zmn.rc_2;

import java.io.File;
import java.util.concurrent.TimeUnit;

public abstract class AdGlobals {

    private static int version = 1;
    public static boolean enabled = false;
    private static Context context;
    private static String cacheDir;

    private static rc_2 downloader;

    public static int getVersion() {
        return version;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Null or empty cacheDir falls back to a "ttad_dir" folder under the app files directory,
     * created when absent.
     */
    public static String getCacheDir() {
        if (TextUtils.isEmpty(cacheDir)) {
            try {
                File f = new File(getContext().getFilesDir(), "ttad_dir");
                if (!f.exists()) {
                    f.mkdirs();
                }
                cacheDir = f.getAbsolutePath();
            } catch (Throwable ignore) {
            }
        }
        return cacheDir;
    }

    public static Context getContext() {
        return context;
    }

    public static void setVersion(int version) {
        AdGlobals.version = version;
    }

    public static void init(Context c, String dir) {
        // A dir passed here replaces the default folder.
        context = c;
        cacheDir = dir;
    }

    public static void setDownloader(rc_2 downloader) {
        AdGlobals.downloader = downloader;
    }

    public static rc_2 getDownloader() {
        // Built on first use with three 10000 ms settings unless setDownloader supplied one.
        if (downloader == null) {
            downloader = new rc_2.zmn("v_config")
                    .zmn(10000L, TimeUnit.MILLISECONDS)
                    .fs(10000L, TimeUnit.MILLISECONDS)
                    .zn(10000L, TimeUnit.MILLISECONDS)
                    .zmn();
        }
        return downloader;
    }
}
