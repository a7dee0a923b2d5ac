package listener;

/** A one-string result. */
public interface OnResultListener {
    void onResult(String result);
}
