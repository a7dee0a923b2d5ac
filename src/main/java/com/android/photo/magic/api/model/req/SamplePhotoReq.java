/*
 * Request body pairing an int category id with an int limit, both set once.
 */
package com.android.photo.magic.api.model.req;

public class SamplePhotoReq {

    private int category_id;
    private int limit;

    public SamplePhotoReq(int category_id, int limit) {
        this.category_id = category_id;
        this.limit = limit;
    }
}
