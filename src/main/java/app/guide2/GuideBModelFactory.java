package app.guide2;

import com.android.photo.magic.app.guide.b.GuideBModel;

import di.Factory;

import inject.Provider;

import le.i_2;

/**
 * Makes a new GuideBModel on every get and reads the client provider each time. The component
 * wraps this factory with DoubleCheck.
 */
public final class GuideBModelFactory implements Factory<GuideBModel> {
    private final Provider<i_2> provider;

    public GuideBModelFactory(Provider<i_2> provider) {
        this.provider = provider;
    }

    public static GuideBModelFactory create(Provider<i_2> provider) {
        return new GuideBModelFactory(provider);
    }

    public static GuideBModel provideModel(Provider<i_2> provider) {
        return new GuideBModel(provider.get());
    }

    @Override
    public GuideBModel get() {
        return provideModel(provider);
    }
}
