// Stand-in replacement for RxErrorHandler's ErrorHandleSubscriber (me.jessyan:rxerrorhandler is not served).
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** An observer whose errors go to the given {@link RxErrorHandler} (and so to its listener). */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler errorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.errorHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        if (errorHandler != null) {
            errorHandler.handleError(t);
        }
    }
}
