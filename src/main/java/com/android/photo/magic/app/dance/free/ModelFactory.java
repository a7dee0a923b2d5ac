/*
 * Dagger-style factory that builds a fresh FreeDanceProduceModel on each get(), casting the
 * provider's value to IRepositoryManager; nothing is cached, so two calls give two models over the
 * same provider.
 */
package com.android.photo.magic.app.dance.free;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new FreeDanceProduceModel over the repository manager on every get().
 */
public final class ModelFactory implements Factory {
    private final Provider repositoryManagerProvider;

    public ModelFactory(Provider repositoryManagerProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
    }

    @Override
    public FreeDanceProduceModel get() {
        // The provider is untyped, so a value of the wrong type fails here with a
        // ClassCastException at run time.
        return new FreeDanceProduceModel((IRepositoryManager) repositoryManagerProvider.get());
    }

    public static ModelFactory create(Provider repositoryManagerProvider) {
        return new ModelFactory(repositoryManagerProvider);
    }
}
