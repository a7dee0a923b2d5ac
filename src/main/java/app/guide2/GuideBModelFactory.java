package app.guide2;

import com.android.photo.magic.app.guide.b.GuideBModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Makes a new GuideBModel on every get and reads the client provider each time. The component
 * wraps this factory with DoubleCheck.
 */
public final class GuideBModelFactory implements Factory<GuideBModel> {
    private final Provider<IRepositoryManager> provider;

    public GuideBModelFactory(Provider<IRepositoryManager> provider) {
        this.provider = provider;
    }

    public static GuideBModelFactory create(Provider<IRepositoryManager> provider) {
        return new GuideBModelFactory(provider);
    }

    public static GuideBModel provideModel(Provider<IRepositoryManager> provider) {
        return new GuideBModel(provider.get());
    }

    @Override
    public GuideBModel get() {
        return provideModel(provider);
    }
}
