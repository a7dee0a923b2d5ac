/*
 * Supplies the result screen's model under its UserCache contract. Each get() takes a
 * PhotoMakeResultModel from modelProvider and passes it through the module's provideModel, and a
 * null result is rejected.
 */
package inject;

import com.android.photo.magic.app.result.photomake.PhotoMakeResultModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Lets the module expose the model from modelProvider as UserCache.
 */
public final class PhotoMakeResultApiFactory implements Factory {
    private final PhotoMakeModule module;
    private final Provider modelProvider;

    public PhotoMakeResultApiFactory(PhotoMakeModule module, Provider modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserCache get() {
        // modelProvider is raw, so it must yield a PhotoMakeResultModel or the cast throws.
        // checkNotNull throws with this message if provideModel returns null.
        return Preconditions.checkNotNull(module.provideModel((PhotoMakeResultModel) modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PhotoMakeResultApiFactory create(PhotoMakeModule module, Provider modelProvider) {
        return new PhotoMakeResultApiFactory(module, modelProvider);
    }
}
