package app.dance.di;

public interface FreeDanceHomeComponent {
    /**
     * Fills the given fragment's dependencies from this component's providers.
     */
    void inject(FreeDanceHomeFragment fragment);
}
