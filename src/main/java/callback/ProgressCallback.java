package callback;

import download.DownloadRunnable;

/** Bytes received so far of a download's total. */
public interface ProgressCallback {
    void onProgress(DownloadRunnable download, long current, long total);
}
