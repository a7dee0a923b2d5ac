// Stand-in for FFmpegKit (com.arthenica.ffmpegkit, not served, native): one run of a command, with its return code and output.
package com.arthenica.ffmpegkit;

import java.util.concurrent.atomic.AtomicLong;

public class FFmpegSession {
    private static final AtomicLong NEXT_ID = new AtomicLong(1);

    private final long sessionId = NEXT_ID.getAndIncrement();
    private final String[] arguments;
    private final StringBuilder output = new StringBuilder();
    private volatile ReturnCode returnCode;

    FFmpegSession(String[] arguments) {
        this.arguments = arguments;
    }

    public long getSessionId() {
        return sessionId;
    }

    public String[] getArguments() {
        return arguments;
    }

    /** Null while the session runs. */
    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public synchronized String getOutput() {
        return output.toString();
    }

    synchronized void log(String line) {
        output.append(line).append('\n');
    }

    void complete(int code) {
        returnCode = new ReturnCode(code);
    }
}
