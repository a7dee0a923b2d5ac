package ability;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class BaseErrorSubscriber<T> extends ErrorHandleSubscriber<T> {

    public BaseErrorSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    /**
     * Emitted values are dropped unless a subclass overrides this.
     */
    @Override
    public void onNext(T value) {

    }

}
