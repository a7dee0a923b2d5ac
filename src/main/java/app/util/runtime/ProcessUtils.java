package app.util.runtime;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

public abstract class ProcessUtils {
    private static String processName;

    /**
     * Returns null below API 28 or when the call throws.
     */
    private static String getProcessNameFromApi() {
        String name = null;

        if (Build.VERSION.SDK_INT >= 28)
            try {
                name = Application.getProcessName();
            } catch (Throwable throwable) {
                name = null;
            }
        return name;
    }

    private static String readProcessNameReflectively() {
        String name = null;
        try {
            // Loads ActivityThread by name without initialising it. Any failure or non-String
            // result yields null.
            Method method = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader()).getDeclaredMethod("currentProcessName");
            method.setAccessible(true);
            Object result = method.invoke(null, new Object[0]);

            if (result instanceof String)
                return (String)result;
        } catch (Throwable ignored) {}

        return name;
    }

    /**
     * Only a non-empty name is cached, so a null or empty result is looked up again on every call.
     * The public API is tried before reflection.
     */
    public static String getProcessName() {
        if (!TextUtils.isEmpty(processName))
            return processName;

        processName = getProcessNameFromApi();

        if (!TextUtils.isEmpty(processName))
            return processName;

        processName = readProcessNameReflectively();

        if (!TextUtils.isEmpty(processName))
            return processName;

        return processName;
    }

    /**
     * Replaces every colon, e.g. "app:remote" becomes "app_remote". A null or empty name is
     * returned unchanged.
     */
    public static String getSafeProcessName() {
        String name = getProcessName();
        String result = name;
        if (!TextUtils.isEmpty(name)) {
            result = name;
            if (name.contains(":"))
                result = name.replace(":", "_");
        }
        return result;
    }
}
