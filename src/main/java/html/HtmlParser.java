package html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import app.util2.LogUtils;

/** Fetches and parses a web page. */
public final class HtmlParser {
    private HtmlParser() {
    }

    /** The page at the address as a parsed document, or null when it cannot be fetched. Blocks: call off the main thread. */
    public static Element parseDocument(String url) {
        try {
            return Jsoup.connect(url).timeout(10000).get();
        } catch (Exception e) {
            LogUtils.logErrorThrowable("HtmlParser", "parseDocument " + url, e);
            return null;
        }
    }
}
