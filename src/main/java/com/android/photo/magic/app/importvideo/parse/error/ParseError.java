package com.android.photo.magic.app.importvideo.parse.error;

/** Why a video address could not be extracted, in the order the extraction steps run. */
public enum ParseError {
    HTML_CONTENT_NULL(1, "page content is empty"),
    VIDEO_TAG_NULL(2, "no video tag in the page"),
    URL_NULL(3, "video tag has no address"),
    REDIRECT_URL_NULL(4, "video address did not redirect"),
    URL_GET_EXCEPTION(5, "reading the page failed");

    private final int code;
    private final String message;

    ParseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
