// Stand-in for Tencent's desk chat kit (not served by any registry): whether Glide may still load into a context.
package com.tencent.qcloud.tuikit.deskcommon.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class TUIUtil {
    /** A finishing or destroyed activity (directly or behind wrappers) can no longer take images. */
    public static boolean isInvalidContextForGlide(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }
}
