package ads.callback;

/** Whether a banner could be loaded. */
public interface AdResultListener {
    void onSuccess();

    void onError();
}
