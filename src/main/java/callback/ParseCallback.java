package callback;

import com.android.photo.magic.app.importvideo.parse.error.ParseError;

/** The result of extracting a video address from a shared page. */
public interface ParseCallback {
    void onSuccess(String url);

    void onError(ParseError error);
}
