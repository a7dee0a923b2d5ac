package app.webview.boundary;

public abstract class StringUtil {

    /**
     * The one validity rule for strings: a valid string holds text, so null, empty and
     * whitespace-only strings are not valid.
     */
    public static boolean isValid(String param) {
        return param != null && !param.trim().isEmpty();
    }
}
