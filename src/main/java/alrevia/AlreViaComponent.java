package alrevia;

/** Injects the AlreVia list screen; DaggerAlreViaComponent builds it. */
public interface AlreViaComponent {
    void inject(AlreViaFragment fragment);
}
