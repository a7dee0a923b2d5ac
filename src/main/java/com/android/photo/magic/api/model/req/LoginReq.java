/*
 * Login request pairing a token string with an int login type code.
 */
package com.android.photo.magic.api.model.req;

public class LoginReq {

    private String token;
    private int login_type;

    public LoginReq(String token, int login_type) {
        this.token = token;
        this.login_type = login_type;
    }
}
