package app.home.di;

/**
 * Built by HomeListComponent.Builder; filling the fragment's presenter field is its only job.
 */
public interface FragmentInjector {
    void inject(HomeListFragment instance);
}
