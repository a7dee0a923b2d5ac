/*
 * Serializable photo entry with a media id, an integer id, an example URL and name, a long
 * creation time and a selected flag. Only createTime and selected can change after construction.
 */
package com.android.photo.magic.api.model.entity;

import java.io.Serializable;

public class PhotoInfo implements Serializable {

    private String mediaId;
    private int id;
    private String exampleUrl;
    private String exampleName;
    private long createTime;
    private boolean selected;

    /**
     * Leaves every field null, 0 or false.
     */
    public PhotoInfo() {
    }

    /**
     * createTime stays 0 and selected stays false until their setters run.
     */
    public PhotoInfo(String mediaId, int id, String exampleUrl, String exampleName) {
        this.mediaId = mediaId;
        this.id = id;
        this.exampleUrl = exampleUrl;
        this.exampleName = exampleName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getExampleName() {
        return exampleName;
    }

    public String getExampleUrl() {
        return exampleUrl;
    }

    public int getId() {
        return id;
    }

    public String getMediaId() {
        return mediaId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
