/*
 * Request body holding one int resource id, set at construction.
 */
package com.android.photo.magic.api.model.req;

public class ReplaceObjectReq {

    private int resource_id;

    public ReplaceObjectReq(int resource_id) {
        this.resource_id = resource_id;
    }
}
