/*
 * Downloads each video address once on a single background thread and discards the bytes. The
 * requested set, guarded by the instance lock, keeps an address from being queued twice, and
 * successful addresses stay in it. A failed fetch removes its address so that a later preload call
 * can try it again.
 */
package app.util2;

import android.text.TextUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Fetches each video playlist once in the background, ahead of playback; repeated addresses are skipped. */
public class VideoPreloader {
    private static final VideoPreloader INSTANCE = new VideoPreloader();

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> requested = new HashSet<>();

    public static VideoPreloader getInstance() {
        return INSTANCE;
    }

    public synchronized void preload(String url) {
        // Set.add returns false for a repeat, so null, empty and already requested addresses
        // return here without queuing work.
        if (TextUtils.isEmpty(url) || !requested.add(url)) {
            return;
        }
        executor.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[8192];
                    while (in.read(buffer) != -1) {
                        // read to the end so the response is complete
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (Exception e) {
                LogUtils.logErrorThrowable("VideoPreloader", "preload " + url, e);
                // This takes the same lock as preload because the plain HashSet is touched both by
                // callers and by the worker thread.
                synchronized (this) {
                    requested.remove(url);
                }
            }
        });
    }
}
