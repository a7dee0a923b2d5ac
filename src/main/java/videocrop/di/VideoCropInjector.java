/*
 * Declares the method that injects VideoCropActivity's dependencies.
 */
package videocrop.di;

import com.android.photo.magic.app.videocrop.VideoCropActivity;

public interface VideoCropInjector {
    void inject(VideoCropActivity activity);
}
