/*
 * Converts dp to pixels and reads the screen size, fetching the display metrics from the
 * application context on every call so each value follows the current configuration.
 */
package app.util2;

import android.util.DisplayMetrics;

import com.android.photo.magic.app.GlobalApp;

/** dp conversion and screen size from the application's display metrics. */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    private static DisplayMetrics metrics() {
        return GlobalApp.getAppContext().getResources().getDisplayMetrics();
    }

    public static int dpToPx(float dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * metrics().density);
    }

    public static int dpToPx(int dp) {
        return dpToPx((float) dp);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }
}
