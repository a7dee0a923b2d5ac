/*
 * Read-only profile holder with avatar, nickname and googleUserid strings, plus int balance,
 * status and vipType. The int codes are returned as stored, with no interpretation here.
 */
package com.android.photo.magic.api.model.entity;

public class UserInfo {

    private String avatar;
    private int balance;
    private String googleUserid;
    private String nickName;
    private int status;
    private int vipType;

    public String getAvatar() {
        return avatar;
    }

    public int getBalance() {
        return balance;
    }

    public String getGoogleUserid() {
        return googleUserid;
    }

    public String getNickName() {
        return nickName;
    }

    public int getStatus() {
        return status;
    }

    public int getVipType() {
        return vipType;
    }
}
