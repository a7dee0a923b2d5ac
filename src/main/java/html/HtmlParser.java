package html;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import app.util2.LogUtils;

/** Parses a web page's source (the import's hidden page hands its HTML over). */
public final class HtmlParser {
    private HtmlParser() {
    }

    /** The page source as a parsed document, or null when it cannot be parsed. */
    public static Element parseDocument(String html) {
        try {
            return Jsoup.parse(html);
        } catch (Exception e) {
            LogUtils.logErrorThrowable("HtmlParser", "parseDocument", e);
            return null;
        }
    }
}
