package app.url;

import callback.ParseCallback;
import app.importvideo.extract.VideoUrlParser;

public class PlainUrlResolver implements VideoUrlParser {

    /**
     * Passes no transform, unlike the other resolvers in this package.
     */
    @Override
    public boolean parse(String url, ParseCallback callback) {
        return extractVideoUrl(url, callback, null);
    }
}
