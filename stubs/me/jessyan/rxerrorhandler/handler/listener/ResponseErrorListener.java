// Stand-in replacement for RxErrorHandler's ResponseErrorListener (me.jessyan:rxerrorhandler is not served).
package me.jessyan.rxerrorhandler.handler.listener;

import android.content.Context;

/** Receives every error that a subscription built on the configured {@code RxErrorHandler} reports. */
public interface ResponseErrorListener {
    void handleResponseError(Context context, Throwable t);
}
