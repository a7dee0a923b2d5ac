package download;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.util2.FileUtils;
import callback.DownloadCallback;
import callback.ProgressCallback;

/**
 * Runs one DownloadTask on the calling thread and reports success or failure to its callback. It
 * always releases the tag in OkHttpCallManager afterwards.
 */
public class DownloadRunnable implements Runnable {

    private DownloadCallback callback;
    private ProgressCallback progressCallback;
    private DownloadTask request;
    private long totalLength;

    public DownloadRunnable(DownloadTask request) {
        this.request = request;
        this.callback = request.getCallback();
        this.progressCallback = request.getProgressCallback();
    }

    /**
     * Returns the bytes already on disk, so appending continues after them. A newly created file
     * gives 0, and a creation error is also reported as 0.
     */
    private long prepareFile(File downloadFile) {
        try {
            if (downloadFile.exists()) {
                return downloadFile.length();
            }
            downloadFile.createNewFile();
            return 0;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return 0;
        }
    }

    /**
     * Returns true when the directory already exists or was created. Returns false for null or any
     * thrown error.
     */
    public boolean ensureDirectory(final File file) {
        if (file == null) {
            return false;
        }
        try {
            if (!file.exists()) {
                return file.mkdirs();
            }
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * <p>
     * 通过给定的file创建上一级目录。
     *
     * @param file 要创建上一级目录的文件
     * @return 是否创建成功。如果file为null，返回false。
     */
    public boolean ensureParentDirectory(final File file) {
        if (file == null) {
            return false;
        }
        return ensureDirectory(file.getParentFile());
    }

    public long getContentLength() {
        return totalLength;
    }

    public DownloadTask getRequest() {
        return request;
    }

    @Override
    public void run() {
        try {
            // An existing target file is reported as success without any network request.
            if (FileUtils.fileExists(request.getFile().getAbsolutePath())) {
                if (callback != null) {
                    callback.onDownloadSuccess(this, request.getFile());
                }
                return;
            }

            final Request httpRequest = new Request.Builder().url(request.getUrl()).tag(request.getTag()).build();
            Response response = OkHttpCallManager.execute(request.getTag(), httpRequest);
            if (response.isSuccessful()) {
                ResponseBody body = response.body();
                // OkHttp gives -1 when the server sends no length, and progress then reports -1 as
                // the total.
                totalLength = body.contentLength();
                long downloadLength = prepareFile(request.getFile());
                String contentRange = "bytes=" + downloadLength + "-" + totalLength;
                response.header("Content-Range", contentRange);
                InputStream is = body.byteStream();
                if (ensureParentDirectory(request.getFile())) {
                    // Opened in append mode, so new bytes go after whatever the file already
                    // holds.
                    BufferedOutputStream fileOutputStream = null;
                    try {
                        fileOutputStream = new BufferedOutputStream(new FileOutputStream(request.getFile(), true));
                        byte[] buffer = new byte[10 * 1024];
                        int n;
                        // Progress counts from the current file length. Example: with 4096 bytes on
                        // disk, reading 1024 more reports 5120 against totalLength.
                        long currentLength = request.getFile().length();
                        long updateTotalLength = 0;
                        while ((n = is.read(buffer)) != -1) {
                            fileOutputStream.write(buffer, 0, n);
                            updateTotalLength = currentLength += n;
                            if (progressCallback != null) {
                                progressCallback.onProgress(this, updateTotalLength, totalLength);
                            }
                        }
                    } finally {
                        try {
                            if (fileOutputStream != null) {
                                fileOutputStream.close();
                            }
                        } finally {
                            is.close();
                        }
                    }
                    // A URL containing "mp4" anywhere, in any case, must also pass the
                    // video-duration check before it counts as success.
                    if (request.getUrl().toLowerCase().contains("mp4")) {
                        if (FileUtils.hasVideoDuration(request.getFile().getAbsolutePath())) {
                            if (callback != null) {
                                callback.onDownloadSuccess(this, request.getFile());
                            }
                        } else {
                            request.getFile().delete();
                            if (callback != null) {
                                callback.onDownloadFail(this, DownloadCode.errorFailure, "下载的文件内容出错");
                            }
                        }
                    } else {
                        if (callback != null) {
                            callback.onDownloadSuccess(this, request.getFile());
                        }
                    }
                } else {
                    body.close();
                    if (callback != null) {
                        callback.onDownloadFail(this, DownloadCode.errorFailure, "创建文件夹出错");
                    }
                }
            } else {
                response.close();
                if (callback != null) {
                    callback.onDownloadFail(this, DownloadCode.errorFailure, response.toString());
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            // What a failed run wrote is dropped, so the next run fetches the file again rather than
            // taking the part on disk as done.
            request.getFile().delete();
            if (callback != null) {
                callback.onDownloadFail(this, DownloadCode.errorException, throwable.getMessage());
            }
        } finally {
            // Runs on every path, including the early return for an existing file.
            OkHttpCallManager.cancelByTag(request.getTag());
            if (request.getCountDownLatch() != null) {
                request.getCountDownLatch().countDown();
            }

        }
    }
}
