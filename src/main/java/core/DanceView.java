package core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Knows which activity is in the foreground (resumed and not yet paused) and which one was shown
 * last, for code that runs outside any screen, such as a push message. The application registers
 * the instance as its activity lifecycle callbacks.
 */
public class DanceView implements Application.ActivityLifecycleCallbacks {
    private static final DanceView instance = new DanceView();

    private Activity foregroundActivity;
    private Activity lastActivity;

    public static DanceView getInstance() {
        return instance;
    }

    public Activity getForegroundActivity() {
        return foregroundActivity;
    }

    public Activity getLastActivity() {
        return lastActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        foregroundActivity = activity;
        lastActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (foregroundActivity == activity) {
            foregroundActivity = null;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (lastActivity == activity) {
            lastActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
