package util;

import app.webview.boundary.StringUtil;

public abstract class StringHelper {

    /**
     * Delegates to StringUtil.isValid, so the validity rule lives in one place.
     */
    public static boolean isValid(String param) {
        return StringUtil.isValid(param);
    }
}
