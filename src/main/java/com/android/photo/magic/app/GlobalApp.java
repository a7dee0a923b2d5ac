package com.android.photo.magic.app;

import android.app.Application;
import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.ArmsAppComponent;
import com.jess.arms.integration.RepositoryManager;

import ability.ActivityLifecycleTracker;
import ability.ApiErrorHandler;
import api.log.ApiClient;
import app.util.LanguageUtils;
import app.util2.DeviceInfo;
import app.util2.FrescoImageLoader;
import ability.HeaderInterceptor;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The application: keeps the process-wide instance that utilities reach through {@link #getAppContext()}, and
 * sets up at start what the code expects ready: images, Firebase, device info, the log client, the page
 * tracker (action logs and the hot-start ad), the chosen language and the AppComponent.
 */
public class GlobalApp extends Application implements App {
    /** The backend's base URL: system property "photo.api.base_url", else the app's own host. */
    public static String apiBaseUrl = System.getProperty("photo.api.base_url", "http://api.example/");
    private static GlobalApp instance;
    private AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        FrescoImageLoader.initialize(this);
        FirebaseApp.initializeApp(this);
        registerActivityLifecycleCallbacks(core.DanceView.getInstance());
        DeviceInfo.getInstance().init(this);
        ApiClient.getInstance().init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        LanguageUtils.applySavedLanguage(this);
        Gson gson = new Gson();
        HeaderInterceptor headerInterceptor = new HeaderInterceptor(this);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(headerInterceptor.processRequest(chain, chain.request())))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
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
