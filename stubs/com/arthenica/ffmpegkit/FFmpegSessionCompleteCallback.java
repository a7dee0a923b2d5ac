// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served, native): called once when a session ends.
package com.arthenica.ffmpegkit;

public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
