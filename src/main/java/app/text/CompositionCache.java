package app.text;

import androidx.collection.LruCache;

import com.airbnb.lottie.LottieComposition;

/**
 * Process-wide singleton cache of compositions keyed by string; the backing store is created with
 * 20.
 */
public class CompositionCache {
    private static final CompositionCache instance = new CompositionCache();
    private final LruCache cache = new LruCache(20);

    public static CompositionCache getInstance() {
        return instance;
    }

    CompositionCache() {
    }

    /**
     * A null key returns null without touching the backing store.
     */
    public LottieComposition get(String key) {
        if (key == null) {
            return null;
        }
        return (LottieComposition) cache.get(key);
    }

    public void put(String key, LottieComposition composition) {
        // A null key is silently dropped, so nothing is cached for it.
        if (key != null) {
            cache.put(key, composition);
        }
    }
}
