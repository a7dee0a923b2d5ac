/*
 * Publish request pairing a media id string with a free-text description, both fixed at
 * construction.
 */
package com.android.photo.magic.api.model.req;

public class PublishProductionReq {

    private String media_id;
    private String description;

    public PublishProductionReq(String media_id, String description) {
        this.media_id = media_id;
        this.description = description;
    }
}
