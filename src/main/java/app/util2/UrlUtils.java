package app.util2;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Share-link helpers: the first web address in shared text, and where a short link redirects to. */
public final class UrlUtils {
    private static final Pattern URL_PATTERN = Pattern.compile("https?://[-A-Za-z0-9+&@#/%?=~_|!:,.;]*[-A-Za-z0-9+&@#/%=~_|]");
    private static final int MAX_REDIRECTS = 5;

    private UrlUtils() {
    }

    /** The first http(s) address in the text, or null. */
    public static String extractShareUrl(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = URL_PATTERN.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }

    /** Follows the address's redirects (at most five) and returns the last address; null when it cannot be reached. Blocks: call off the main thread. */
    public static String resolveRedirectUrl(String url) {
        String current = url;
        try {
            for (int i = 0; i < MAX_REDIRECTS; i++) {
                HttpURLConnection connection = (HttpURLConnection) new URL(current).openConnection();
                connection.setInstanceFollowRedirects(false);
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                int code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                connection.disconnect();
                if (code < 300 || code >= 400 || location == null) {
                    return current;
                }
                current = new URL(new URL(current), location).toString();
            }
            return current;
        } catch (Exception e) {
            LogUtils.logErrorThrowable("UrlUtils", "resolveRedirectUrl " + url, e);
            return null;
        }
    }
}
