package app.util;

import android.content.Intent;

import com.android.photo.magic.app.GlobalApp;

/** Starts activities from the application context (the intent must carry FLAG_ACTIVITY_NEW_TASK). */
public final class ApplicationHelper {
    private ApplicationHelper() {
    }

    public static void dispatchIntent(Intent intent) {
        GlobalApp.getAppContext().startActivity(intent);
    }
}
