/*
 * Dagger-style factory that gets the concrete FreeDanceProduceModel, passes it through the
 * module's provideModel to hand it out as the contract type, and refuses a null result.
 */
package com.android.photo.magic.app.dance.free;

import contract.FreeDanceProduceContractModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the model as the screen's contract, through the module.
 */
public final class ProvideModelFactory implements Factory {
    private final FreeDanceProduceModule module;
    private final Provider modelProvider;

    public ProvideModelFactory(FreeDanceProduceModule module, Provider modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public FreeDanceProduceContractModel get() {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, so a missing model fails here instead of later in the presenter.
        return Preconditions.checkNotNull(module.provideModel((FreeDanceProduceModel) modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideModelFactory create(FreeDanceProduceModule module, Provider modelProvider) {
        return new ProvideModelFactory(module, modelProvider);
    }
}
