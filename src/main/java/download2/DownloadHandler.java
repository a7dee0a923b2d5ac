package download2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;
import com.android.photo.magic.widget.LoadingDialog;
import com.zenmenix.photo.magic.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import download.DownloadManager;
import download.DownloadRunnable;

import callback.DownloadCallback;
import callback.ProgressCallback;

import java.io.File;
import java.util.List;

import callback.ResultCallback;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util.PermissionChecker;
import app.util.Throttle;

import app.util2.FileUtils;
import app.util2.LogUtils;
import app.util2.Md5Utils;
import app.util2.StoragePaths;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import debug.DebugLog;

/**
 * Saves a remote file into the album folder behind a progress dialog. Results go to the callback:
 * code 1 with the saved path on success, code 2 with the message on failure.
 */
public class DownloadHandler implements DownloadCallback, ProgressCallback {

    private Activity activity;
    private String path;
    private ResultCallback callback;
    private RxErrorHandler errorHandler;
    private LoadingDialog progressDialog;

    public DownloadHandler(Activity activity, String path, ResultCallback callback, RxErrorHandler errorHandler) {
        this.activity = activity;
        this.path = path;
        this.callback = callback;
        this.errorHandler = errorHandler;
    }

    /**
     * Asks for storage permission first when it is missing. Denial only shows a toast and never
     * reaches the callback. The activity must be a FragmentActivity. Any throwable is printed and
     * swallowed.
     */
    public void requestDownload() {
        try {
            if (PermissionChecker.hasPermission(activity)) {
                this.downloadFile();
            } else {
                PermissionChecker.requestPermission(new PermissionChecker.PermissionCallback() {
                    @Override
                    public void onDenied(List list) {
                        ToastUtils.getInstance().showToastMessage(DownloadHandler.this.activity.getString(R.string.storage_permission_des));
                    }

                    @Override
                    public void onNeverAskAgain(List list) {
                        ToastUtils.getInstance().showToastMessage(DownloadHandler.this.activity.getString(R.string.storage_permission_des));
                    }

                    @Override
                    public void onGranted() {
                        DownloadHandler.this.downloadFile();
                    }
                }, new RxPermissions((FragmentActivity) this.activity), errorHandler);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * The target name is the MD5 of the source path plus an extension taken from its suffix, so
     * one path always maps to one file. A path ending in .gif is saved as <md5>.gif, and anything
     * other than .mp4 or .gif as .jpg. A null path does nothing, not even a callback.
     */
    private void downloadFile() {
        try {
            if (path != null) {
                String savePath;
                if (path.endsWith(".mp4")) {
                    savePath = StoragePaths.getAlbumDir(GlobalApp.getAppContext()) + File.separator + Md5Utils.md5(path) + ".mp4";
                } else if (path.endsWith(".gif")) {
                    savePath = StoragePaths.getAlbumDir(GlobalApp.getAppContext()) + File.separator + Md5Utils.md5(path) + ".gif";
                } else {
                    savePath = StoragePaths.getAlbumDir(GlobalApp.getAppContext()) + File.separator + Md5Utils.md5(path) + ".jpg";
                }
                DebugLog.log("DownloadHandler -> download : " + savePath);
                LogUtils.logDebug("dev", "DownloadHandler -> download : " + path);
                // The dialog opens before the existence check, so a file that is already present
                // also shows it.
                showProgressDialog();
                // A file that is already present is reported after a fixed 1000 ms delay, through
                // the same finish path as a real download.
                if (FileUtils.fileExists(savePath)) {
                    // Already saved before: finish without downloading again
                    ThreadUtils.runDelayed(() -> onDownloadSuccessDelayed(savePath), 1000L);
                } else {
                    DownloadManager.getInstance().initExecutor();
                    // The target file is the tag, so a second save of the same path while the
                    // first still runs is ignored. This object listens for both progress and
                    // completion.
                    DownloadManager.getInstance().download(savePath, savePath, path, true, this, this);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(DownloadRunnable download, long bytesRead, long contentLength) {
        // For example, 512 of 2048 bytes gives 0.25, shown as 25. Values of 100 and above are not
        // shown, so the text stops at 99 until the finish step.
        float percent = (float) bytesRead / (float) contentLength;
        int progress = (int) (percent * 100);
        if (progress < 100 && activity != null) {
            updateProgressText(String.format(activity.getString(R.string.save_album_progress), progress) + "%");
        }
    }

    @Override
    public void onDownloadSuccess(DownloadRunnable download, File result) {
        DebugLog.log("DownloadHandler -> onDownloadSuccess : " + result.getAbsolutePath());
        LogUtils.logDebug("dev", "DownloadHandler -> onDownloadSuccess : " + result.getAbsolutePath());
        // The scan is sent here and again in finishDownload, so a downloaded file is broadcast
        // twice.
        scanMediaFile(activity, result.getAbsolutePath());
        finishDownload(result.getAbsolutePath());
    }

    @Override
    public void onDownloadFail(DownloadRunnable download, int error, String msg) {
        DebugLog.log("DownloadHandler -> onDownloadFail : " + msg);
        dismissDialog();
        if (callback != null) {
            callback.onResult(2, new String[]{msg});
        }
    }

    /**
     * Sends two scan broadcasts, one with a file URI and one with the raw path parsed as a URI. A
     * null context skips both.
     */
    public static void scanMediaFile(Context context, String path) {
        if (context != null) {
            try {
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(path)));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    private void updateProgressText(String text) {
        try {
            if (progressDialog != null) {
                progressDialog.setMessage(text);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void finishDownload(String savePath) {
        dismissDialog();
        DownloadHandler.scanMediaFile(activity, savePath);
        // The toast is gated by Throttle.isIntervalElapsed(500). It is skipped when the host is a
        // PhotoMakeResultActivity. The callback runs either way.
        if (Throttle.isIntervalElapsed(500)) {
            if (activity == null || !(activity instanceof PhotoMakeResultActivity)) {
                ToastUtils.getInstance().showToastNotice(GlobalApp.getAppContext().getResources().getString(R.string.save_album_success));
            }
        }
        if (callback != null) {
            callback.onResult(1, new String[]{savePath});
        }
    }

    private void showProgressDialog() {
        try {
            // Each call replaces the field with a new dialog. A null activity throws here and is
            // caught, leaving no dialog.
            progressDialog = new LoadingDialog(activity, activity.getString(R.string.save_album));
            progressDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void dismissDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void onDownloadSuccessDelayed(String savePath) {
        finishDownload(savePath);
    }
}
