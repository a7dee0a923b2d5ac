/*
 * A Dagger factory for the preview model contract: get() takes the model from modelProvider and
 * returns what FunctionPreviewModule.provideModel gives back, which is that same object. Instances
 * come only from create(), because the constructor is private.
 */
package preview.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Passes the model from the repository provider through the module's provideModel.
 */
public final class FunctionPreviewModelFactory implements Factory<FunctionPreviewModelContract> {
    private final FunctionPreviewModule module;
    private final Provider<FunctionPreviewModelContract> modelProvider;

    private FunctionPreviewModelFactory(FunctionPreviewModule module, Provider<FunctionPreviewModelContract> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static FunctionPreviewModelFactory create(FunctionPreviewModule module, Provider<FunctionPreviewModelContract> modelProvider) {
        return new FunctionPreviewModelFactory(module, modelProvider);
    }

    @Override
    public FunctionPreviewModelContract get() {
        // A null model fails here with this message instead of being injected.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
