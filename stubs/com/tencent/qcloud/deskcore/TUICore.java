// Stand-in for Tencent's desk chat kit core (not served by any registry): kit events, logged only (nothing in the app listens).
package com.tencent.qcloud.deskcore;

import com.tencent.qcloud.deskcore.util.AIDeskLog;

import java.util.Map;

public class TUICore {
    public static void notifyEvent(String key, String subKey, Map<String, Object> param) {
        AIDeskLog.i("TUICore", "event " + key + "/" + subKey + " " + param);
    }
}
