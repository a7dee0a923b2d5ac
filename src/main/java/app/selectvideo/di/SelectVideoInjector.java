package app.selectvideo.di;

import com.android.photo.magic.app.select.video.VideoSelectFragment;

/**
 * Injects the dependencies a VideoSelectFragment declares into the given instance.
 */
public interface SelectVideoInjector {
    public void inject(VideoSelectFragment target);
}
