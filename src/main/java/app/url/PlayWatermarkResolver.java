package app.url;

import callback.ParseCallback;
import app.importvideo.extract.VideoUrlParser;

/**
 * Rewrites every "playwm" in its input to "play" before extraction.
 */
public class PlayWatermarkResolver implements VideoUrlParser {

    @Override
    public boolean parse(String url, ParseCallback callback) {
        return extractVideoUrl(url, callback, target -> target.replace("playwm", "play"));
    }
}
