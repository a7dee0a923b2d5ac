/*
 * A Dagger factory that builds nothing: each get() delegates to VideoCropModule.provideView.
 */
package videocrop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view the module was built with.
 */
public final class VideoCropViewFactory implements Factory {
    private final VideoCropModule module;

    public VideoCropViewFactory(VideoCropModule module) {
        this.module = module;
    }

    @Override
    public VideoCropView get() {
        // A module built with a null view fails here with this message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VideoCropViewFactory create(VideoCropModule module) {
        return new VideoCropViewFactory(module);
    }
}
