package app.select.di;

import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;

public interface LocalPhotoSelectActivityInjector {

    /**
     * Implementations fill the injectable members of the given activity.
     */
    void inject(LocalPhotoNewSelectActivity activity);
}
