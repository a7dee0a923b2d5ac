package ads;

import java.util.LinkedList;
import java.util.List;

/**
 * Preloaded native ads, oldest first: one queue for the list feeds and one for the search page.
 * Each ad is handed out once.
 */
public class NativeAdCache {
    private static final NativeAdCache instance = new NativeAdCache();

    private final LinkedList<Object> feedAds = new LinkedList<>();
    private final LinkedList<Object> searchFeedAds = new LinkedList<>();

    public static NativeAdCache getInstance() {
        return instance;
    }

    public synchronized void addFeedAds(List ads) {
        feedAds.addAll(ads);
    }

    public synchronized void addSearchFeedAds(List ads) {
        searchFeedAds.addAll(ads);
    }

    /** Takes the oldest list-feed ad, or null when there is none. */
    public synchronized Object getNativeAd() {
        return feedAds.poll();
    }

    /** Takes the oldest search-page ad, or null when there is none. */
    public synchronized Object getAd() {
        return searchFeedAds.poll();
    }

    public synchronized boolean hasNonIntermediaryAd() {
        return !feedAds.isEmpty();
    }

    public synchronized boolean hasSearchAd() {
        return !searchFeedAds.isEmpty();
    }
}
