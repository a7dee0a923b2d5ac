/*
 * Request body holding one int production id; unlike DeleteProductionReq, it identifies the item
 * by an int rather than a media string.
 */
package com.android.photo.magic.api.model.req;

public class DeletePublishProductionReq {

    private int production_id;

    public DeletePublishProductionReq(int production_id) {
        this.production_id = production_id;
    }
}
