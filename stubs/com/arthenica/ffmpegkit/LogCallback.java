// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served, native): called for each log line of a session.
package com.arthenica.ffmpegkit;

public interface LogCallback {
    void apply(Log log);
}
