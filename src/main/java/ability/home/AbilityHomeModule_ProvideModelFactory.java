package ability.home;

import com.android.photo.magic.app.abilitylist.home.AbilityHomeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AbilityHomeModule_ProvideModelFactory implements Factory {
    private final AbilityHomeModule module;
    private final Provider modelProvider;

    public AbilityHomeModule_ProvideModelFactory(AbilityHomeModule module, Provider modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AbilityHomeModule_ProvideModelFactory create(AbilityHomeModule module, Provider modelProvider) {
        return new AbilityHomeModule_ProvideModelFactory(module, modelProvider);
    }

    /**
     * Pulls the model from the provider on every call.
     */
    public static AbilityHomeModel provideModelInstance(AbilityHomeModule module, Provider modelProvider) {
        return provideModelChecked(module, (AbilityHomeListModel) modelProvider.get());
    }

    public static AbilityHomeModel provideModelChecked(AbilityHomeModule module, AbilityHomeListModel model) {
        // The module's result goes through checkNotNull, so a null model is caught here.
        return Preconditions.checkNotNull(module.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AbilityHomeModel get() {
        return provideModelInstance(this.module, this.modelProvider);
    }
}
