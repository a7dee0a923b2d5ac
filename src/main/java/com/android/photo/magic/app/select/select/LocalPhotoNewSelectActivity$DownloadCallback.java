package com.android.photo.magic.app.select.select;

import download.DownloadRunnable;
import callback.DownloadCallback;

import java.io.File;

/**
 * Adds a downloaded sample as if it were a tapped photo: to selectedPaths, the strip, the two-slot
 * layout and the title. A failed download adds nothing and shows no message.
 */
class LocalPhotoNewSelectActivity$DownloadCallback implements DownloadCallback {
    final com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity activity;

    LocalPhotoNewSelectActivity$DownloadCallback(com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity photoNewSelectActivity) {
        this.activity = photoNewSelectActivity;
    }

    @Override
    public void onDownloadSuccess(DownloadRunnable downloadRunnable, File file) {
        LocalPhotoNewSelectActivity.getSelectedPaths(this.activity).add(file.getAbsolutePath());
        if (LocalPhotoNewSelectActivity.getSelectAdapter(this.activity) != null) {
            LocalPhotoNewSelectActivity.getSelectAdapter(this.activity).setData(LocalPhotoNewSelectActivity.getSelectedPaths(this.activity));
        }
        com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity.addSelectedPathOf(this.activity, file.getAbsolutePath());
        this.activity.refreshTitle();
    }

    @Override
    public void onDownloadFail(DownloadRunnable downloadRunnable, int code, String msg) {
    }
}
