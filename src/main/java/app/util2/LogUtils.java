package app.util2;

import java.util.Locale;

@SuppressWarnings("ALL")
public abstract class LogUtils {

    public static void logError(String tag, String msg) {
        logErrorThrowable(tag, msg, null);
    }

    /**
     * All log sinks are no-ops. Callers still pay for building messages, and logDebug for a stack
     * walk.
     */
    public static void logErrorThrowable(String tag, String msg, Throwable tr) {
        // no-op
    }


    public static void logWarn(String tag, String msg) {
        logWarnThrowable(tag, msg, null);
    }

    public static void logWarnThrowable(String tag, String msg, Throwable tr) {
        // no-op
    }


    public static void logDebug(String tag, String msg) {
        String location = getCallerLocation();
        logDebugThrowable(tag, msg + location, null);
    }

    public static void logDebugThrowable(String tag, String msg, Throwable tr) {
        // no-op
    }

    private static String getCallerLocation() {
        // On Android, index 4 skips the two runtime getStackTrace frames, this method and
        // logDebug, landing on logDebug's caller. Calling this from anywhere else reports the
        // wrong frame.
        StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement element = stackTrace[2 + 2];
        String fileName = element.getFileName();
        int lineNumber = element.getLineNumber();
        // Produces text like "(Foo.java:42)".
        return String.format(Locale.CHINA, "(%s:%d)", fileName, lineNumber);
    }
}
