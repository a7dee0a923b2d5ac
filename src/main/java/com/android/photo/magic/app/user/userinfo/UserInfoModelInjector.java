package com.android.photo.magic.app.user.userinfo;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters used during injection. They write the fields directly, so those fields must stay
 * visible within this package.
 */
public abstract class UserInfoModelInjector {
    public static void injectGson(UserInfoModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(UserInfoModel instance, Application application) {
        instance.application = application;
    }
}
