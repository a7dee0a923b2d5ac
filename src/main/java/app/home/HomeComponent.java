package app.home;

/**
 * Injection entry point for HomeFragment. HomeComponentImpl implements it.
 */
public interface HomeComponent {
    void inject(HomeFragment fragment);
}
