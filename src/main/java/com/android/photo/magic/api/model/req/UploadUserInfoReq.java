/*
 * Profile update body holding a birthday string, an int gender code, a nickname and an avatar
 * string, set by one constructor in that order.
 */
package com.android.photo.magic.api.model.req;

public class UploadUserInfoReq {

    private String birthday;
    private int gender;
    private String nick_name;
    private String avatar;

    public UploadUserInfoReq(String birthday, int gender, String nick_name, String avatar) {
        this.birthday = birthday;
        this.gender = gender;
        this.nick_name = nick_name;
        this.avatar = avatar;
    }
}
