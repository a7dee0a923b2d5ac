package app.util2;

import android.app.Activity;

public abstract class ActivityUtils {
    /**
     * Null or finishing counts as destroyed, so callers skip UI work early.
     */
    public static boolean isActivityDestroyed(Activity activity) {
        if (activity == null || activity.isFinishing()) {
            return true;
        }

        return activity.isDestroyed();
    }
}
