package ability.home;

import com.android.photo.magic.app.abilitylist.home.AbilityHomeListModel;

/**
 * Hands back the view it was built with and exposes the concrete model as AbilityHomeModel.
 */
public class AbilityHomeModule {
    private AbilityHomeView view;

    public AbilityHomeModule(AbilityHomeView view) {
        this.view = view;
    }

    AbilityHomeModel provideModel(AbilityHomeListModel model) {
        return model;
    }

    AbilityHomeView provideView() {
        return this.view;
    }
}
