package callback;

/** A finished job's status code with its values (saved paths or messages). */
public interface ResultCallback {
    void onResult(int code, String[] values);
}
