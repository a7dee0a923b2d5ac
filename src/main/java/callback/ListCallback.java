package callback;

/** An asynchronous load's result, or its error message. */
public interface ListCallback {
    void onSuccess(Object result);

    void onError(String message);
}
