package onlineservicelistener;

/** The outcome of starting the online customer service. */
public interface OnlineServiceListener {
    void onSuccess();

    void onFailure(int code, String message);
}
