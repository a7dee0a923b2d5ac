/*
 * Exposes the publish model under its contract type. get() takes a PublishModel from
 * modelProvider, passes it through PublishModule.provideModel, and fails at once if that yields
 * null.
 */
package mvp;

import com.android.photo.magic.app.publish.home.PublishModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the model contract through PublishModule.provideModel.
 */
public final class PublishModuleProvideModelFactory implements Factory {
    private final PublishModule module;
    private final Provider modelProvider;

    public PublishModuleProvideModelFactory(PublishModule module, Provider modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PublishModelContract get() {
        // Which PublishModel comes back depends on modelProvider. A PublishModelFactory used as
        // the provider gives a new one on each call.
        return Preconditions.checkNotNull(module.provideModel((PublishModel) modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PublishModuleProvideModelFactory create(PublishModule module, Provider modelProvider) {
        return new PublishModuleProvideModelFactory(module, modelProvider);
    }
}
