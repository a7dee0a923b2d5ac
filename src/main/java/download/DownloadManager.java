package download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import app.util2.FileUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import callback.DownloadCallback;
import callback.ProgressCallback;
import debug.DebugLog;

/**
 * Process-wide downloader. It runs one worker thread, delivers callbacks on the main thread, and
 * ignores a tag+URL pair that is already running. Call initExecutor before download.
 */
public class DownloadManager {

    public static final String TAG = "j";
    private static DownloadManager instance;
    private DownloadConfig executorConfig;
    private Map<DownloadRunnable, DownloadCallback> downloadCallbacks = new ConcurrentHashMap<DownloadRunnable, DownloadCallback>();
    private Map<DownloadRunnable, ProgressCallback> progressCallbacks = new ConcurrentHashMap<DownloadRunnable, ProgressCallback>();

    /**
     * Holds DownloadRunnables from submission until their result callback runs. Changes to it lock
     * on the list itself.
     */
    private static List runningTasks;

    /**
     * The queue is unbounded, so execute is rejected only after shutdown, never for lack of
     * capacity.
     */
    private final LinkedBlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<>();
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger counter = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "task" + counter.getAndIncrement());
        }
    };

    public static DownloadManager getInstance() {
        if (instance == null) {
            instance = new DownloadManager();
        }
        if (runningTasks == null) {
            runningTasks = new ArrayList(); /// 正在下载的任务列表
        }
        return instance;
    }


    /**
     * Removes the task's listeners and running entry before posting the result. A listener that
     * restarts the same tag and URL is then not treated as a duplicate.
     */
    private DownloadCallback internalCallback = new DownloadCallback() {
        @Override
        public void onDownloadFail(final DownloadRunnable request, int errorCode, final String errorMsg) {
            LogUtils.logDebug("jordan", TAG + " -> onDownloadFail");
            // Uses remove rather than get so each listener fires at most once.
            final DownloadCallback callback = downloadCallbacks.remove(request);
            progressCallbacks.remove(request);
            synchronized (runningTasks) {
                runningTasks.remove(request);
            }
            if (callback != null) {
                mainHandler.post(() -> {
                    callback.onDownloadFail(request, errorCode, errorMsg);
                });
            }
        }

        @Override
        public void onDownloadSuccess(final DownloadRunnable request, final File file) {
            LogUtils.logDebug("jordan", TAG + " -> onDownloadSuccess");
            final DownloadCallback callback = downloadCallbacks.remove(request);
            progressCallbacks.remove(request);
            synchronized (runningTasks) {
                runningTasks.remove(request);
            }
            if (callback != null) {
                mainHandler.post(() -> {
                    LogUtils.logDebug("jordan", " -> downloadingListener.onDownloadSuccess");
                    callback.onDownloadSuccess(request, file);
                });
            }
        }
    };

    /**
     * Called on the worker thread, and the listener then runs on the main thread. Progress that
     * arrives after the task's listeners are removed is dropped.
     */
    private void dispatchProgress(DownloadRunnable request, long current, long total) {
        final ProgressCallback callback = (progressCallbacks.get(request));
        if (callback != null) {
            mainHandler.post(() -> callback.onProgress(request, current, total));
        }
    }

    private ProgressCallback internalProgressCallback = (request, current, total) -> dispatchProgress(request, current, total);

    /**
     * downloadingDir is used as the target file itself, not as a folder. An empty url or path, or
     * a running tag+URL pair, returns with no callback. A non-http(s) url naming an existing file
     * reports success at once, on the calling thread, with a null runnable.
     */
    public void download(String downloadingDir, String tag, String url, boolean useMd5Name, final DownloadCallback downloadingListener, final ProgressCallback progressListener) {
        synchronized (runningTasks) {
            if (TextUtils.isEmpty(url) || TextUtils.isEmpty(downloadingDir)) return;
            if (isDownloading(tag, url)) return;
            url = url.trim();
            if (!url.startsWith("http://") && !url.startsWith("https://")) {
                if (FileUtils.fileExists(url)) {
                     if (downloadingListener != null) {
                         downloadingListener.onDownloadSuccess(null, new File(url));
                     }
                }
            } else {
                LogUtils.logDebug("jordan", TAG + " -> downloadFile -> url: " + url + " -> path ->" + downloadingDir);
                DebugLog.log(TAG + " -> downloadFile -> url: " + url + " -> path ->" + downloadingDir);

                File downloadFile = new File(downloadingDir);

                DownloadTask request = new DownloadTask(tag, url, downloadFile, internalCallback, internalProgressCallback);
                DownloadRunnable realTask = new DownloadRunnable(request);
                // The task is registered before execute and under the list lock, so the duplicate
                // check and the add happen as one step.
                runningTasks.add(realTask);

                DownloadCallback callback = downloadingListener;
                if (callback != null) {
                    LogUtils.logDebug("jordan", TAG + " -> mDowndloadingMap.put");
                    downloadCallbacks.put(realTask, callback);
                }

                final ProgressCallback progressCall = progressListener;
                if (progressCall != null) {
                    LogUtils.logDebug("jordan", TAG + " -> mProgressMap.put");
                    progressCallbacks.put(realTask, progressCall);
                }

                executorConfig.getExecutor().execute(realTask);
            }
        }

    }
    /**
     * 初始化默认的调度器
     */
    public synchronized void initExecutor() {
        try {
            // On rejection, drops the oldest queued task and resubmits this one. Does nothing once
            // the pool is shut down.
            RejectedExecutionHandler discardOldestPolicy = (r, pool) -> {
                try {
                    if (!pool.isShutdown()) {
                        pool.getQueue().poll();
                        pool.submit(r);
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            };

            // With a single thread, downloads run one at a time in submission order. Keep-alive 0
            // has no effect because core size equals max size.
            Executor executor = new ThreadPoolExecutor(
                    1,
                    1,
                    0,
                    TimeUnit.MILLISECONDS,
                    taskQueue,
                    threadFactory,
                    discardOldestPolicy);

            executorConfig = new DownloadConfig.DownloadConfigBuilder()
                    .setExecutor(executor)
                    .build();
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * A blank tag never matches, so untagged downloads are never deduplicated. A match needs both
     * tag and URL to be equal.
     */
    public boolean isDownloading(final String tag, final String url) {
        if (StringUtils2.isBlank(tag)) return false;
        Iterator iterator = runningTasks.iterator();
        while (iterator.hasNext()) {
            final DownloadRunnable realTask = (DownloadRunnable) iterator.next();
            final DownloadTask task = realTask.getRequest();
            if (tag.equals(task.getTag()) && url.equals(task.getUrl())) {
                return true;
            }
        }
        return false;
    }

}
