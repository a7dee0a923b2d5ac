package f7;

import com.android.photo.magic.app.replace.video.VideoReplaceActivity;

/**
 * Implementations supply the dependencies of the given VideoReplaceActivity.
 */
public interface VideoReplaceInjector {
    void inject(VideoReplaceActivity activity);
}
