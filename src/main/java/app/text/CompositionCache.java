package app.text;

import androidx.collection.j_2;

/**
 * Process-wide singleton cache of compositions keyed by string; the backing store is created with
 * 20.
 */
public class CompositionCache {
    private static final CompositionCache instance = new CompositionCache();
    private final j_2 cache = new j_2(20);

    public static CompositionCache getInstance() {
        return instance;
    }

    CompositionCache() {
    }

    /**
     * A null key returns null without touching the backing store.
     */
    public com.airbnb.lottie.d_2 get(String key) {
        if (key == null) {
            return null;
        }
        return (com.airbnb.lottie.d_2) cache.get(key);
    }

    public void put(String key, com.airbnb.lottie.d_2 composition) {
        // A null key is silently dropped, so nothing is cached for it.
        if (key != null) {
            cache.put(key, composition);
        }
    }
}
