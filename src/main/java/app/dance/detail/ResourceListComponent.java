package app.dance.detail;

/**
 * Injects the presenter into a ResourceListFragment.
 */
public interface ResourceListComponent {
    void inject(ResourceListFragment fragment);
}
