package app.util.runtime;

import android.os.SystemClock;

public abstract class ElapsedTimeTask implements Runnable {
    /**
     * The clock starts at construction, not at submission, so time spent queued is counted.
     * Elapsed realtime also includes deep sleep and ignores wall-clock changes.
     */
    private final long startTime = SystemClock.elapsedRealtime();

    protected abstract void onTimeElapsed(long elapsedMillis);

    @Override
    public void run() {
        onTimeElapsed(SystemClock.elapsedRealtime() - this.startTime);
    }
}
