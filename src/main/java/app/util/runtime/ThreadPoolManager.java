package app.util.runtime;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Executors are created lazily once, under the class lock, with a second null check inside the
 * lock.
 */
public abstract class ThreadPoolManager {
    private static volatile ExecutorService analyticsExecutor;
    private static volatile ExecutorService uploadExecutor;

    public static ExecutorService getAnalyticsExecutor() {
        if (analyticsExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (analyticsExecutor == null) {
                    // Because the queue is unbounded, the pool never grows past its one core
                    // thread. Queued tasks must be Comparable; they run in compareTo order, not
                    // submission order.
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 2, 60L, TimeUnit.SECONDS, new PriorityBlockingQueue(), new ThreadFactory() {
                        final AtomicInteger threadCounter = new AtomicInteger(0);

                        @Override
                        public Thread newThread(Runnable runnable) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("ALOG_SA_");
                            // Thread names count from 0 separately for each pool, e.g. ALOG_SA_0,
                            // ALOG_SA_1.
                            stringBuilder.append(this.threadCounter.getAndIncrement());
                            // A null group puts the thread in the creating thread's group.
                            return new Thread((ThreadGroup)null, runnable, stringBuilder.toString());
                        }
                    });
                    analyticsExecutor = threadPoolExecutor;
                }
            }
        }
        return analyticsExecutor;
    }

    public static ExecutorService getUploadExecutor() {
        if (uploadExecutor == null) {
            synchronized (ThreadPoolManager.class) {
                if (uploadExecutor == null) {
                    // This queue is FIFO and unbounded, so uploads also run on one thread, in
                    // submission order.
                    ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), new ThreadFactory() {
                        final AtomicInteger threadCounter = new AtomicInteger(0);

                        @Override
                        public Thread newThread(Runnable runnable) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("ALOG_UP_");
                            stringBuilder.append(this.threadCounter.getAndIncrement());
                            return new Thread((ThreadGroup)null, runnable, stringBuilder.toString());
                        }
                    });
                    uploadExecutor = threadPoolExecutor;
                }
            }
        }
        return uploadExecutor;
    }
}
