package ability.home;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AbilityHomeModule_ProvideViewFactory implements Factory {
    private final AbilityHomeModule module;

    public AbilityHomeModule_ProvideViewFactory(AbilityHomeModule module) {
        this.module = module;
    }

    public static AbilityHomeModule_ProvideViewFactory create(AbilityHomeModule module) {
        return new AbilityHomeModule_ProvideViewFactory(module);
    }

    /**
     * Every call goes through the null check on the module's view.
     */
    public static AbilityHomeView provideViewInstance(AbilityHomeModule module) {
        return provideViewChecked(module);
    }

    public static AbilityHomeView provideViewChecked(AbilityHomeModule module) {
        // A module built with a null view is caught here.
        return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AbilityHomeView get() {
        return provideViewInstance(this.module);
    }
}
