package callback;

/** A dialog's answer: confirmed or cancelled. */
public interface ConfirmCallback {
    void onConfirm();

    void cancel();
}
