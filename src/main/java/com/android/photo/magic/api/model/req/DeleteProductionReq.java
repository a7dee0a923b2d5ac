/*
 * Request body holding a media id as a string, set by the constructor.
 */
package com.android.photo.magic.api.model.req;

public class DeleteProductionReq {

    private String media_id;

    public DeleteProductionReq(String media_id) {
        this.media_id = media_id;
    }
}
