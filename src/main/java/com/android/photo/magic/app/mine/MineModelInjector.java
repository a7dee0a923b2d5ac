package com.android.photo.magic.app.mine;

import android.app.Application;

import com.google.gson.Gson;

/**
 * Static setters that fill MineModel's package-private fields after the model is constructed.
 */
public abstract class MineModelInjector {
    public static void injectGson(MineModel model, Gson gson) {
        model.gson = gson;
    }
    public static void injectApplication(MineModel model, Application application) {
        model.application = application;
    }
}
