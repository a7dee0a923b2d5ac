/*
 * Mutable video record. All six fields have setters, but only name and videoUrl have getters. That
 * means duration, height, id and width can be written through this class but not read back through
 * it.
 */
package com.android.photo.magic.api.model.entity;

public class Video {

    private String name;
    private String videoUrl;
    private int duration;
    private int height;
    private int id;
    private int width;

    public String getName() {
        return name;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
