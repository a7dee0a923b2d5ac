// Stand-in for Tencent's desk chat kit core (not served by any registry): the clock and the process's cold-start flag.
package com.tencent.qcloud.deskcore.util;

public class DateTimeUtil {
    /** True until the first chat launch of the process has been measured. */
    public static boolean isColdStart = true;

    public static long now() {
        return System.currentTimeMillis();
    }
}
