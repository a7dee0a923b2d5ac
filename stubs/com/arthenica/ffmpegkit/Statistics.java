// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served, native): a session's progress.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final long sessionId;
    private final double time;

    public Statistics(long sessionId, double time) {
        this.sessionId = sessionId;
        this.time = time;
    }

    public long getSessionId() {
        return sessionId;
    }

    /** Processed time in milliseconds. */
    public double getTime() {
        return time;
    }
}
