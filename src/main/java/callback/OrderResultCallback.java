package callback;

/** The result of an order flow (an EnumOrderResult value). */
public interface OrderResultCallback<T> {
    void onResult(T result);
}
