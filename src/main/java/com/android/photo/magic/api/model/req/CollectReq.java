/*
 * Request body holding one int resource id, set by the constructor.
 */
package com.android.photo.magic.api.model.req;

public class CollectReq {

    private int resource_id;

    public CollectReq(int resource_id) {
        this.resource_id = resource_id;
    }
}
