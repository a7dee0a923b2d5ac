package ability.home;

/** Injects the ability home list screen; DaggerAbilityHomeComponent builds it. */
public interface AbilityHomeComponent {
    void inject(AbilityHomeListFragment fragment);
}
