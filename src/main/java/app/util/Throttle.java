package app.util;

import android.os.SystemClock;

/**
 * Click throttles. Each check answers true when its interval has passed since the last call it let
 * through, and then marks the current time. The checks keep separate times, so one screen can gate
 * a step with one check and the next step with another.
 */
public final class Throttle {
    private static long lastIntervalTime;
    private static long lastOneSecondTime;
    private static long lastMarkTime;
    private static long lastClickTime;

    private Throttle() {
    }

    private static long elapsedSince(long last) {
        return SystemClock.elapsedRealtime() - last;
    }

    public static synchronized boolean isIntervalElapsed(int intervalMs) {
        if (lastIntervalTime != 0 && elapsedSince(lastIntervalTime) < intervalMs) {
            return false;
        }
        lastIntervalTime = SystemClock.elapsedRealtime();
        return true;
    }

    public static synchronized boolean isOneSecondElapsed() {
        if (lastOneSecondTime != 0 && elapsedSince(lastOneSecondTime) < 1000) {
            return false;
        }
        lastOneSecondTime = SystemClock.elapsedRealtime();
        return true;
    }

    public static synchronized boolean isIntervalElapsedAndMark(int intervalMs) {
        if (lastMarkTime != 0 && elapsedSince(lastMarkTime) < intervalMs) {
            return false;
        }
        lastMarkTime = SystemClock.elapsedRealtime();
        return true;
    }

    public static synchronized boolean isClickAllowed() {
        if (lastClickTime != 0 && elapsedSince(lastClickTime) < 1000) {
            return false;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
}
