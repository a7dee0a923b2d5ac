package inject;

import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;

/**
 * Injects the presenter into the given PhotoMakeResultActivity.
 */
public interface PhotoMakeResultInjector {
    void inject(PhotoMakeResultActivity activity);
}
