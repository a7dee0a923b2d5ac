package callback;

/** The result of an order flow (an EnumOrderResult value). */
public interface OrderResultCallback {
    void onResult(Object result);
}
