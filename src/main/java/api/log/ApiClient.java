package api.log;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.api.model.resp.UploadFileResp;

import ability.HeaderInterceptor;

import http.RequestInterceptor;

import app.util.FallbackResponses;

import app.util2.DeviceInfo;
import app.util2.DigitConverter;
import app.util2.LogUtils;
import app.util2.Prefs;
import app.util2.RomInfo;
import app.util2.SslUtils;
import app.util2.ThreadUtils;

import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import listener.OnResultListener;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Call init before createService or uploadLogFile. Until then retrofit is null.
 */
public class ApiClient {

    /**
     * Used as the prefix of every log line this client writes.
     */
    public static final String TAG = "c";

    private OkHttpClient httpClient;
    private Retrofit retrofit;

    /**
     * Each call replaces the HTTP client and Retrofit instance, and returns this for chaining.
     */
    public ApiClient init(Context context){

        X509TrustManager trustManager = SslUtils.getDefaultTrustManager();
        SSLSocketFactory socketFactory = SslUtils.createSocketFactory(trustManager);
        HostnameVerifier hostnameVerifier = SslUtils.createHostnameVerifier();

        RequestInterceptor requestInterceptor = new HeaderInterceptor(context);

        // Timeouts are 15 s to connect and 20 s each for reads and writes. Failed connections are
        // not retried.
        httpClient = new OkHttpClient.Builder()
                .sslSocketFactory(socketFactory, trustManager)
                .hostnameVerifier(hostnameVerifier)
                .connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(20L, TimeUnit.SECONDS)
                .readTimeout(20L, TimeUnit.SECONDS)
                .retryOnConnectionFailure(false)
                .followSslRedirects(false)
                .proxy(Proxy.NO_PROXY)
                .proxySelector(new ProxySelector() {
                    @Override
                    public List<Proxy> select(URI uri) {
                        return Collections.singletonList(Proxy.NO_PROXY);
                    }
                    @Override
                    public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
                    }
                })
                .addInterceptor(chain -> {
                    Request original = chain.request();
                    Response response;
                    try {
                        Request processedRequest =
                            requestInterceptor.processRequest(chain, original);
                        response = chain.proceed(processedRequest);
                    } catch (Throwable ex) {
                        LogUtils.logDebug("sam", " -> ex : "+ex.getMessage());
                        response = FallbackResponses.buildOfflineResponse(original);
                    }
                    return response;
                })
                .build();

        retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(System.getProperty("photo.log.base_url", "https://logs.example"))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        return this;
    }

    /**
     * getInstance does not call init, so callers must run init on the returned instance first.
     */
    public static ApiClient getInstance(){
        return ApiClient.SingletonHolder.obtain();
    }

    private ApiClient () {

    }

    /**
     * The callback gets either the uploaded file's URL or the literal string "onFailure", so
     * callers must compare against that string.
     */
    public void uploadLogFile(String fileName, String last, OnResultListener callback) {
        // Returning early here avoids a null dereference in createService.
        if(retrofit == null) {
            callback.onResult("onFailure");
            return;
        }
        try {
            // The file is read from the fileName path. "last" is only the file name sent in the
            // file part.
            File file = new File(fileName);
            final RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            final MultipartBody body = new MultipartBody.Builder()
                    .addFormDataPart("api_secret", "YOUR_API_SECRET")
                    .addFormDataPart("device_id", DigitConverter.toEnglishDigits(DeviceInfo.getInstance().getDeviceId()))
                    .addFormDataPart("imei", DigitConverter.toEnglishDigits(DeviceInfo.getInstance().getDeviceId()))
                    .addFormDataPart("email", DigitConverter.toEnglishDigits(Prefs.getInstance().getString ("email")))
                    .addFormDataPart("uid", DigitConverter.toEnglishDigits(DeviceInfo.getInstance().getUid()))
                    .addFormDataPart("rom_version", RomInfo.getRomVersion())
                    .addFormDataPart("os_version", Build.VERSION.RELEASE)
                    .addFormDataPart("version", DeviceInfo.getInstance().getVersionName())
                    .addFormDataPart("sversion", "10")
                    .addFormDataPart("package_name", DeviceInfo.getInstance().getPackageName())
                    .addFormDataPart("file", last, requestFile)
                    .build();

            ApiService api = (ApiService) createService(ApiService.class);
            // When used with enqueue on Android, Retrofit delivers these callbacks on the main
            // thread by default.
            api.uploadLog(body).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, Throwable t) {
                    callback.onResult("onFailure");
                    LogUtils.logDebug("sam", ApiClient.TAG + " -> onFailure");
                }

                @Override
                public void onResponse(Call call, retrofit2.Response response) {
                    // A non-2xx status, a missing body or an empty file_url all count as failure.
                    if(response == null
                            || !response.isSuccessful()
                            || response.body() == null
                            || TextUtils.isEmpty(((UploadFileResp)response.body()).getFile_url())) {
                        callback.onResult("onFailure");
                        LogUtils.logDebug("sam", ApiClient.TAG + "上传用户日志失败了");
                        return;
                    }
                    LogUtils.logDebug("sam", ApiClient.TAG + " -> 上传用户日志 -> "
                            + response.isSuccessful()
                            + ","
                            + ((UploadFileResp)response.body()).getFile_url());
                    callback.onResult(((UploadFileResp)response.body()).getFile_url());
                }
            });
        }catch (Throwable e) {
            callback.onResult("onFailure");
            e.printStackTrace();
        }
    }

    /**
     * Throws a NullPointerException if init has not run, because retrofit is still null.
     */
    public Object createService(Class<?> api){
        return this.retrofit.create(api);
    }

    /**
     * The try covers only scheduling the work. Exceptions thrown later on the background thread
     * are not caught here.
     */
    public void saveUserActionLogSafely(UserActionLogSaveReq request) {
        try {
            ThreadUtils.runInBackground(() -> saveUserActionLog(request));
        }catch (Throwable e) {
            e.printStackTrace();
        }
    }

    // 通用用户行为日志
    public void saveUserActionLog(UserActionLogSaveReq request) {
        // 检查并处理空字段
        request.sanitizeFields();
        
        // Sanitizing happens before logging, so the logged request matches the one sent.
        final StringBuilder sb = new StringBuilder();
        sb.append(ApiClient.TAG).append(" -> saveUserActionLog");
        sb.append(" -> ").append(request.toString());
        LogUtils.logDebug("user_action_log", sb.toString());
        
        ApiService api = (ApiService) createService(ApiService.class);
        // The call runs on the io scheduler, and with no observeOn the observer also runs there.
        // The subscription is not kept, so it cannot be cancelled.
        api.saveUserActionLog(request)
                .subscribeOn(Schedulers.io())
                .subscribe(new UserActionLogObserver(this));
    }

    /**
     * The JVM creates the instance when this holder class is first used, and that first use is
     * thread-safe.
     */
    private static abstract class SingletonHolder{
        private static ApiClient instance = new ApiClient();
        static ApiClient obtain(){
            return instance;
        }
    }

}
