package com.android.photo.magic.api.model.req;

public class BaseReq {

    public BaseReq() {
    }
}
