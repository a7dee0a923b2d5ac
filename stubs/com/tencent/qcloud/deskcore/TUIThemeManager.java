// Stand-in for Tencent's desk chat kit core (not served by any registry): the chat uses the app's own theme.
package com.tencent.qcloud.deskcore;

import android.content.Context;

public class TUIThemeManager {
    public static void setTheme(Context context) {
    }
}
