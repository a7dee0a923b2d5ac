// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served, native): called with a session's progress.
package com.arthenica.ffmpegkit;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
