package app.util2;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * Holds two repeating slots and two one-shot slots. Each slot keeps only the Disposable of its
 * latest start, and all callbacks run on the main thread.
 */
public abstract class CountdownTimers {
    private static Disposable delayDisposable1;
    private static Disposable delayDisposable2;
    private static Disposable intervalDisposable1;
    private static Disposable intervalDisposable2;

    public interface TickListener {
        void onTick(long tick);
    }

    public static void cancelInterval1() {
        Disposable disposable = intervalDisposable1;
        // Does nothing if the slot was never started or is already disposed. The field is not
        // cleared.
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        intervalDisposable1.dispose();
        LogUtils.logDebug("devlog", "====Rx\u5b9a\u65f6\u5668\u53d6\u6d88======");
    }

    public static void cancelInterval2() {
        Disposable disposable = intervalDisposable2;
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        intervalDisposable2.dispose();
        LogUtils.logDebug("devlog", "====Rx\u5b9a\u65f6\u5668\u53d6\u6d88======");
    }

    public static void cancelDelay1() {
        LogUtils.logDebug("devlog", "====cancelTime======");
        Disposable disposable = delayDisposable1;
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        delayDisposable1.dispose();
        LogUtils.logDebug("devlog", "====cancelTime\u5b9a\u65f6\u5668\u53d6\u6d88======");
    }

    public static void cancelDelay2() {
        LogUtils.logDebug("devlog", "====cancelTime======");
        Disposable disposable = delayDisposable2;
        if (disposable == null || disposable.isDisposed()) {
            return;
        }
        delayDisposable2.dispose();
        LogUtils.logDebug("devlog", "====cancelTime1\u5b9a\u65f6\u5668\u53d6\u6d88======");
    }

    /**
     * initialDelayMillis is the initial delay and periodMillis the period, both in ms, with ticks
     * numbered 0, 1, 2 and so on.
     * Starting again replaces the stored Disposable, so cancelInterval1 stops only the latest
     * timer; cancel first to keep a single one running.
     */
    public static void startInterval1(final long initialDelayMillis, final long periodMillis, final TickListener tickListener) {
        Observable.interval(initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void dispatchTick(Long l) {
                TickListener listener = tickListener;
                if (listener != null) {
                    listener.onTick(l.longValue());
                }
            }

            @Override
            public void onComplete() {
            }

            // Errors are dropped, and an interval never completes, so the timer runs until it is
            // cancelled.
            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onNext(Object obj) {
                dispatchTick((Long) obj);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // onSubscribe runs during subscribe, so the slot is set before the start method
                // returns.
                CountdownTimers.intervalDisposable1 = disposable;
            }
        });
    }

    /**
     * Same as startInterval1, but stored in the second slot and cancelled through cancelInterval2.
     */
    public static void startInterval2(final long initialDelayMillis, final long periodMillis, final TickListener tickListener) {
        Observable.interval(initialDelayMillis, periodMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void dispatchTick(Long l) {
                TickListener listener = tickListener;
                if (listener != null) {
                    listener.onTick(l.longValue());
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onNext(Object obj) {
                dispatchTick((Long) obj);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                CountdownTimers.intervalDisposable2 = disposable;
            }
        });
    }

    /**
     * Emits a single tick of 0 after delayMillis ms, then completes.
     */
    public static void startDelay1(final long delayMillis, final TickListener tickListener) {
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void dispatchTick(Long l) {
                TickListener listener = tickListener;
                if (listener != null) {
                    listener.onTick(l.longValue());
                }
            }

            private Disposable self;

            @Override
            public void onComplete() {
                // Completion disposes the stored Disposable while it is still this timer's, so a
                // later cancelDelay1 finds it disposed and only logs.
                if (CountdownTimers.delayDisposable1 == self) {
                    CountdownTimers.cancelDelay1();
                }
            }

            @Override
            public void onError(Throwable th) {
                CountdownTimers.cancelDelay1();
            }

            @Override
            public void onNext(Object obj) {
                dispatchTick((Long) obj);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                self = disposable;
                CountdownTimers.delayDisposable1 = disposable;
            }
        });
    }

    /**
     * Same as startDelay1, but stored in the second slot and cancelled through cancelDelay2.
     */
    public static void startDelay2(final long delayMillis, final TickListener tickListener) {
        Observable.timer(delayMillis, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            public void dispatchTick(Long l) {
                TickListener listener = tickListener;
                if (listener != null) {
                    listener.onTick(l.longValue());
                }
            }

            private Disposable self;

            @Override
            public void onComplete() {
                if (CountdownTimers.delayDisposable2 == self) {
                    CountdownTimers.cancelDelay2();
                }
            }

            @Override
            public void onError(Throwable th) {
                CountdownTimers.cancelDelay2();
            }

            @Override
            public void onNext(Object obj) {
                dispatchTick((Long) obj);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                self = disposable;
                CountdownTimers.delayDisposable2 = disposable;
            }
        });
    }
}
