/*
 * A Dagger factory using a raw Provider: get() casts the provider's object to VideoCropModel,
 * passes it through VideoCropModule.provideModel and returns it as VideoCropModelApi. A provider
 * yielding another type fails with ClassCastException at the cast.
 */
package videocrop.di;

import com.android.photo.magic.app.videocrop.VideoCropModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the model as VideoCropModelApi through the module.
 */
public final class VideoCropApiFactory implements Factory {
    private final VideoCropModule module;
    private final Provider modelProvider;

    public VideoCropApiFactory(VideoCropModule module, Provider modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VideoCropModelApi get() {
        // A null result fails here with this message.
        return Preconditions.checkNotNull(module.provideModel((VideoCropModel) modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static VideoCropApiFactory create(VideoCropModule module, Provider modelProvider) {
        return new VideoCropApiFactory(module, modelProvider);
    }
}
