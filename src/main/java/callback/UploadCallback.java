package callback;

/** An upload's progress in percent, then its success or failure. */
public interface UploadCallback {
    void onSuccess();

    void onFailure();

    void onProgress(int percent);
}
