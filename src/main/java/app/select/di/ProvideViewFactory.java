package app.select.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Always hands out the one view held by the module, so every presenter built from it shares that
 * view.
 */
public final class ProvideViewFactory implements Factory<LocalPhotoSelectView> {
    private final LocalPhotoSelectModule module;

    public ProvideViewFactory(LocalPhotoSelectModule module) {
        this.module = module;
    }

    public static ProvideViewFactory create(LocalPhotoSelectModule module) {
        return new ProvideViewFactory(module);
    }

    public static LocalPhotoSelectView provideView(LocalPhotoSelectModule module) {
        return provideViewInstance(module);
    }

    public static LocalPhotoSelectView provideViewInstance(LocalPhotoSelectModule module) {
        // A module built with a null view fails here on the first get(), not when the module is
        // constructed.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public LocalPhotoSelectView get() {
        return provideView(this.module);
    }
}
