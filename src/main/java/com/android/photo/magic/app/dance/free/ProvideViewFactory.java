/*
 * Dagger-style factory that returns the module's view; since provideView returns the module's
 * field, every get() gives the same view instance.
 */
package com.android.photo.magic.app.dance.free;

import contract.FreeDanceProduceView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view the module was built with.
 */
public final class ProvideViewFactory implements Factory {
    private final FreeDanceProduceModule module;

    public ProvideViewFactory(FreeDanceProduceModule module) {
        this.module = module;
    }

    @Override
    public FreeDanceProduceView get() {
        // If the module was built with a null view, this throws a NullPointerException with the
        // message.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProvideViewFactory create(FreeDanceProduceModule module) {
        return new ProvideViewFactory(module);
    }
}
