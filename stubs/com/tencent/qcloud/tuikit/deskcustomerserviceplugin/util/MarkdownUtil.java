// Stand-in for Tencent's customer-service plugin (not served by any registry): markdown image helpers.
package com.tencent.qcloud.tuikit.deskcustomerserviceplugin.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.Locale;

public class MarkdownUtil {
    /** Puts every markdown image on a paragraph of its own, so that it is drawn as a block. */
    public static String enforceBlockImage(String markdown) {
        return markdown.replaceAll("(!\\[[^\\]]*\\]\\([^\\)]+\\))", "\n\n$1\n\n");
    }

    public static boolean isImageLink(String link) {
        String path = Uri.parse(link).getPath();
        if (path == null) return false;
        path = path.toLowerCase(Locale.ROOT);
        return path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".gif") || path.endsWith(".webp");
    }

    /** Opens the image in the device's viewer. */
    public static void showFullScreenImage(Context context, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
