/*
 * Read-only set of app id, customer id, device id and signStr, all strings and all null when
 * unset.
 */
package com.android.photo.magic.api.model.entity;

public class IntelligentCustomerInfo {

    private String appId;
    private String customerId;
    private String deviceId;
    private String signStr;

    public String getAppId() {
        return appId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSignStr() {
        return signStr;
    }
}
