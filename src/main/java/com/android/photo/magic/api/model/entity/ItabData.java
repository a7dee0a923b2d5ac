/*
 * Base tab data holding an id, name, image URL and a secondary otherId. Subclasses such as FaqTab
 * override the getters to return their own fields.
 */
package com.android.photo.magic.api.model.entity;

public class ItabData {

    private int id;
    private String imageUrl;
    private String name;
    private int otherId;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public int getOtherId() {
        return otherId;
    }
}
