/*
 * Each stream the transformer is applied to gets its own destroy signal. A lifecycle observer
 * completes that signal on ON_DESTROY, takeUntil then ends the stream, and the observer is removed
 * when the stream ends for any reason.
 */
package app.util;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.CompletableSubject;

/** Ties a request to its view: the stream ends when the view (an activity or fragment) is destroyed. */
public final class RxLifecycleUtils {
    private RxLifecycleUtils() {
    }

    public static <T> ObservableTransformer<T, T> bindToLifecycle(Object view) {
        // A view without a lifecycle gets an identity transformer, so its stream runs unbound.
        if (!(view instanceof LifecycleOwner)) {
            return upstream -> upstream;
        }
        Lifecycle lifecycle = ((LifecycleOwner) view).getLifecycle();
        return upstream -> {
            CompletableSubject destroyed = CompletableSubject.create();
            LifecycleEventObserver observer = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.onComplete();
                }
            };
            // Lifecycle observers must be added on the main thread. If the owner is already
            // destroyed by then, the signal completes at once, since no ON_DESTROY would arrive.
            AndroidSchedulers.mainThread().scheduleDirect(() -> {
                if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                    destroyed.onComplete();
                    return;
                }
                lifecycle.addObserver(observer);
            });
            return upstream.takeUntil(destroyed.toObservable())
                    .doFinally(() -> AndroidSchedulers.mainThread().scheduleDirect(() -> lifecycle.removeObserver(observer)));
        };
    }
}
