/*
 * Fills uid and oaid from the DeviceInfo singleton when the object is constructed, not later when
 * it is used.
 */
package com.android.photo.magic.api.model.req;

import app.util2.DeviceInfo;

public class BaseReq {

    private String uid;
    private String oaid;

    public BaseReq() {
        this.uid = DeviceInfo.getInstance().getUid();
        this.oaid = DeviceInfo.getInstance().getOaid();
    }
}
