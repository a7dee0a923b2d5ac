/*
 * Request body holding one int enter_type chosen by the caller.
 */
package com.android.photo.magic.api.model.req;

public class EnterListReq {

    private int enter_type;

    public EnterListReq(int enter_type) {
        this.enter_type = enter_type;
    }
}
