package n7;

import com.android.photo.magic.app.select.clip.LocalPhotoClipNewActivity;

public interface LocalPhotoClipInjector {
    /**
     * Fills the activity's injected members from this component's bindings.
     */
    void inject(LocalPhotoClipNewActivity activity);
}
