// Stand-in for the Aliyun VOD upload SDK's StringUtils (com.aliyun.video.android:upload is not served).
package com.aliyun.vod.common.utils;

public class StringUtils {
    /** True for null, empty or whitespace-only text. */
    public static boolean isBlank(CharSequence text) {
        if (text == null) {
            return true;
        }
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
