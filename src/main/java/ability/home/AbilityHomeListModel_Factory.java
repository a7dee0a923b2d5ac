package ability.home;

import com.android.photo.magic.app.abilitylist.home.AbilityHomeListModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Each get() builds a new model from the IRepositoryManager the provider returns.
 */
public final class AbilityHomeListModel_Factory implements Factory {
    private final Provider provider;

    public AbilityHomeListModel_Factory(Provider provider) {
        this.provider = provider;
    }

    public static AbilityHomeListModel_Factory create(Provider provider) {
        return new AbilityHomeListModel_Factory(provider);
    }

    public static AbilityHomeListModel newModel(Provider provider) {
        return new AbilityHomeListModel((IRepositoryManager) provider.get());
    }

    @Override
    public AbilityHomeListModel get() {
        return newModel(this.provider);
    }
}
