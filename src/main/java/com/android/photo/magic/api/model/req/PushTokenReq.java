/*
 * Request body carrying a single token string given at construction.
 */
package com.android.photo.magic.api.model.req;

public class PushTokenReq {

    private String token;

    public PushTokenReq(String token) {
        this.token = token;
    }
}
