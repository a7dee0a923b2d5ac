/*
 * Request body holding a single int resource id, set at construction.
 */
package com.android.photo.magic.api.model.req;

public class CommentSizeReq {

    private int resource_id;

    public CommentSizeReq(int resource_id) {
        this.resource_id = resource_id;
    }
}
