package callback;

import java.io.File;

import download.DownloadRunnable;

/** The end of a download: the saved file, or the failure code and message. */
public interface DownloadCallback {
    void onDownloadSuccess(DownloadRunnable download, File file);

    void onDownloadFail(DownloadRunnable download, int errorCode, String errorMsg);
}
