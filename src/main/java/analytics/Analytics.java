package analytics;

import com.android.photo.magic.app.GlobalApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Sends named app events (checkout, purchase, first use, ...) to Firebase Analytics. */
public class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public void logEvent(String eventName) {
        FirebaseAnalytics.getInstance(GlobalApp.getAppContext()).logEvent(eventName, null);
    }
}
