package download;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 内部维护okhttp call
 *
 **/
public abstract class OkHttpCallManager {

    /**
     * One client is shared by all downloads. The 30-second connect and read timeouts apply to each
     * call.
     */
    private static final OkHttpClient client =
            new OkHttpClient()
                    .newBuilder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();

    /**
     * Maps a tag to its latest call. A second execute with the same tag replaces the entry.
     */
    private static Map calls = new ConcurrentHashMap();

    public static void cancelAll() {
        if (calls == null || calls.isEmpty()) return;
        // Removing through the iterator of this concurrent map avoids
        // ConcurrentModificationException while other threads add calls.
        Iterator iterator = calls.values().iterator();
        while (iterator.hasNext()) {
            Call call = (Call) iterator.next();
            if (null != call) {
                call.cancel();
            }
            iterator.remove();
        }
    }

    public static void cancelByTag(String tag) {
        if (calls == null) return;
        Call call = (Call) calls.remove(tag);
        if (null != call) {
            call.cancel();
        }
    }

    /**
     * Blocks the calling thread until the response headers arrive. The call is registered first so
     * cancelAll can reach it while it blocks.
     */
    public static Response execute(String tag, Request request) throws IOException {
        Call call = client.newCall(request);
        if (calls == null) {
            calls = new ConcurrentHashMap();
        }
        calls.put(tag, call);
        return call.execute();
    }


}
