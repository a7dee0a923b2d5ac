/*
 * Keeps the crop view given at construction; provideView returns it, and provideModel returns the
 * model as VideoCropModelApi.
 */
package videocrop.di;

import com.android.photo.magic.app.videocrop.VideoCropModel;

public class VideoCropModule {
    private final VideoCropView view;

    public VideoCropModule(VideoCropView view) {
        this.view = view;
    }

    VideoCropView provideView() {
        return view;
    }

    VideoCropModelApi provideModel(VideoCropModel model) {
        return model;
    }
}
