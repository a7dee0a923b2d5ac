package app.publish.di;

/**
 * Injection entry point for PublishListFragment. PublishListComponentImpl implements it.
 */
public interface PublishListComponent {
    void inject(PublishListFragment fragment);
}
