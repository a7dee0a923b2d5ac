package app.guide2;

import com.android.photo.magic.app.guide.b.GuideBModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each get pulls a model from modelProvider and exposes it as GuideBModelApi through the module.
 * The result passes through Preconditions with a non-null message.
 */
public final class GuideBApiFactory implements Factory<GuideBModelApi> {
    private final GuideBModule module;

    private final Provider<GuideBModel> modelProvider;

    public GuideBApiFactory(GuideBModule module, Provider<GuideBModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static GuideBApiFactory create(GuideBModule module, Provider<GuideBModel> modelProvider) {
        return new GuideBApiFactory(module, modelProvider);
    }

    public static GuideBModelApi provideApi(GuideBModule module, Provider<GuideBModel> modelProvider) {
        return provideApiFromModel(module, modelProvider.get());
    }

    public static GuideBModelApi provideApiFromModel(GuideBModule module, GuideBModel model) {
        return Preconditions.checkNotNull(module.provideApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public GuideBModelApi get() {
        return provideApi(module, modelProvider);
    }
}
