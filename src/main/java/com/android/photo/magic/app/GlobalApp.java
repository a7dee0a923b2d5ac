package com.android.photo.magic.app;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.ArmsAppComponent;
import com.jess.arms.integration.RepositoryManager;

import ability.ApiErrorHandler;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The application: keeps the process-wide instance that utilities reach through {@link #getAppContext()}. */
public class GlobalApp extends Application implements App {
    /** The backend's base URL: system property "photo.api.base_url", else the app's own host. */
    public static String apiBaseUrl = System.getProperty("photo.api.base_url", "http://api.example/");
    private static GlobalApp instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Fresco.initialize(this);
        Gson gson = new Gson();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(apiBaseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        appComponent = new ArmsAppComponent(this, gson,
                RxErrorHandler.builder().with(this).responseErrorListener(new ApiErrorHandler()).build(),
                new RepositoryManager(retrofit));
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public static GlobalApp getInstance() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }
}
