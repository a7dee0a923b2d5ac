package app.util2;

import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.facebook.imagepipeline.core.PriorityThreadFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadUtils {

    private static ExecutorService cachedExecutor;
    private static ExecutorService serialExecutor;

    private static Handler mainHandler;


    static {
        // Errors here are swallowed and can leave fields null. runInBackground and runDelayed
        // recreate their own object when it is null.
        try {
            // A cached pool has no thread limit. Each task that finds no idle thread starts a new
            // one.
            cachedExecutor = Executors.newCachedThreadPool(new PriorityThreadFactory(Process.THREAD_PRIORITY_DEFAULT));
            serialExecutor = new ThreadPoolExecutor(
                    1,                              // 核心线程数
                    1,                              // 最大线程数
                    0L,
                    TimeUnit.MILLISECONDS,
                    new LinkedBlockingQueue<Runnable>(24)
            );
            mainHandler = new Handler(Looper.getMainLooper());

        }catch (Throwable throwable)
        {
        }
    }

    public static void cancelDelayed()
    {
        try {
            if (mainHandler != null) {
                LogUtils.logDebug("debug", " -> cancelExecuteDelayed");
                // This removes every pending runDelayed action posted through mainHandler, not
                // just one.
                mainHandler.removeCallbacksAndMessages(null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
    public static void runInBackground(Runnable r)
    {
        try {
            if(cachedExecutor == null)
            {
                cachedExecutor = Executors.newCachedThreadPool(new PriorityThreadFactory(Process.THREAD_PRIORITY_DEFAULT));
            }
            cachedExecutor.execute(r);
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }
    public static void runDelayed(Runnable action, long delay)
    {
        try {
            if(mainHandler == null)
            {
                mainHandler = new Handler(Looper.getMainLooper());
            }
            // action runs on the main thread after delay milliseconds.
            mainHandler.postDelayed(action, delay);
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    public static boolean isMainThread()
    {
        // This checks the thread name, so any thread named "main", in any letter case, counts as
        // the main thread.
        String name = Thread.currentThread().getName();
        return name.equalsIgnoreCase("main");
    }

}
