package app.util2;

public abstract class NumberUtils {
    /**
     * Input like "45 %" yields 45; anything non-numeric yields 0.
     */
    public static int parsePercent(String text) {
        try {
            text = text.replace("%", "").trim();
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Blank or unparsable input returns 0, which cannot be told apart from a real zero.
     */
    public static int parseIntSafe(String str) {
        try {
            if (!StringUtils2.isBlank(str)) {
                return Integer.parseInt(str);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return 0;
    }
}
