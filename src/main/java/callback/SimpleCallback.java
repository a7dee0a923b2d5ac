package callback;

/** Notifies that something finished. */
public interface SimpleCallback {
    void callback();
}
