/*
 * Read-only holder pairing an int id with two cover strings, cover and oriCover, each returned
 * exactly as stored.
 */
package com.android.photo.magic.api.model.entity;

public class SampleInfo {

    private String cover;
    private int id;
    private String oriCover;

    public String getCover() {
        return cover;
    }

    public int getId() {
        return id;
    }

    public String getOriCover() {
        return oriCover;
    }
}
