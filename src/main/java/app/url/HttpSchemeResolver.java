package app.url;

import callback.ParseCallback;
import app.importvideo.extract.VideoUrlParser;

public class HttpSchemeResolver implements VideoUrlParser {

    @Override
    public boolean parse(String url, ParseCallback callback) {
        return extractVideoUrl(url, callback, target -> "http:" + target);
    }
}
