/*
 * Read-only pair of a cover URL string and a video URL string, each returned as stored.
 */
package com.android.photo.magic.api.model.entity;

public class VideoInfo {

    private String coverUrl;
    private String videoUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
