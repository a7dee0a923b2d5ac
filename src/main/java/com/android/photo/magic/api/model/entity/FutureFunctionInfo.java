/*
 * Read-only entry of id, name, image URL and webp URL. Unlike FunctionInfo it has no ability, jump
 * or nested fields.
 */
package com.android.photo.magic.api.model.entity;

public class FutureFunctionInfo {

    private int id;
    private String imageUrl;
    private String name;
    private String webpUrl;

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getWebpUrl() {
        return webpUrl;
    }
}
