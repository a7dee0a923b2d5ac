// Stand-in for Tencent's desk chat kit (not served by any registry): a bundle as text, for the log.
package com.tencent.qcloud.tuikit.deskchat.util;

import android.os.Bundle;

public class TUIChatUtils {
    public static String printBundle(Bundle bundle) {
        if (bundle == null) return "null";
        StringBuilder text = new StringBuilder("{");
        for (String key : bundle.keySet()) {
            text.append(key).append('=').append(bundle.get(key)).append(' ');
        }
        return text.append('}').toString();
    }
}
