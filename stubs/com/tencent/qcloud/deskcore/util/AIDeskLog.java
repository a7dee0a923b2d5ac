// Stand-in for Tencent's desk chat kit core (not served by any registry): logging through android.util.Log.
package com.tencent.qcloud.deskcore.util;

import android.util.Log;

public class AIDeskLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
