/*
 * Media entry whose photo id, time and path are fixed by the constructor; only the path and the
 * photo id have getters.
 */
package com.android.photo.magic.api.model.entity;

public class YYMediaItem {

    private int photoId;
    private long time;
    private String mediaPath;

    public YYMediaItem(int photoId, long time, String mediaPath) {
        this.photoId = photoId;
        this.time = time;
        this.mediaPath = mediaPath;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public int getPhotoId() {
        return photoId;
    }
}
