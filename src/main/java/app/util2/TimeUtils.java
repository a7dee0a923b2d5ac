/*
 * Formats a millisecond duration as a clock label, dropping any fraction of a second.
 */
package app.util2;

import java.util.Locale;

/** Duration labels. */
public final class TimeUtils {
    private TimeUtils() {
    }

    /** Milliseconds as "mm:ss", or "h:mm:ss" from one hour. */
    public static String formatDuration(long millis) {
        // For example, 3725000 ms is 3725 s: 1 h, 2 min and 5 s, shown as "1:02:05". 65999 ms
        // truncates to 65 s and shows "01:05".
        long totalSeconds = millis / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
