package download;

import java.io.File;
import java.util.concurrent.CountDownLatch;

import callback.DownloadCallback;
import callback.ProgressCallback;

/**
 * Describes one download. Tag and URL together identify it for duplicate checks, and file is the
 * exact target path.
 */
public class DownloadTask {
    private String tag;
    private String url;
    private File file;
    private DownloadCallback callback;
    private ProgressCallback progressCallback;
    private CountDownLatch countDownLatch;

    public DownloadTask(String tag, String url, File file, DownloadCallback callback, ProgressCallback progressCallback) {
        this.tag = tag;
        this.url = url;
        this.file = file;
        this.callback = callback;
        this.progressCallback = progressCallback;
    }

    public String getTag() {
        return tag;
    }

    public CountDownLatch getCountDownLatch() {
        return countDownLatch;
    }

    public ProgressCallback getProgressCallback() {
        return progressCallback;
    }

    public DownloadCallback getCallback() {
        return callback;
    }

    public File getFile() {
        return file;
    }

    public String getUrl() {
        return url;
    }

}
