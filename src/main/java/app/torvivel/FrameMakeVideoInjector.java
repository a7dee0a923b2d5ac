package app.torvivel;

public interface FrameMakeVideoInjector {
    /**
     * Fills the fragment's injected members from this component.
     */
    void inject(TorviVelFragment activity);

}
