/*
 * Request body holding an int count, set by the constructor.
 */
package com.android.photo.magic.api.model.req;

public class UploadInfoReq {

    private int count;

    public UploadInfoReq(int count) {
        this.count = count;
    }
}
