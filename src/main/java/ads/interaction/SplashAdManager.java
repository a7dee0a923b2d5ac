package ads.interaction;

import android.app.Activity;
import android.os.SystemClock;

import com.android.photo.magic.enums.EnumAdShowType;

import ads.callback.ShowListener;
import app.ads.holder.AppOpenAdHolder;
import app.ads.holder.InterstitialAdHolder;
import app.util2.LogUtils;

/**
 * Singleton holding at most one preloaded app-open ad. It is also the ShowListener of the
 * SplashAdLoader it creates.
 */
public class SplashAdManager implements ShowListener {
    public static final String TAG = "j";
    private ShowListener listener;
    private static SplashAdManager instance = new SplashAdManager();
    private AppOpenAdHolder splashAd;
    private SplashAdLoader loader;
    private long lastLoadTime;
    /**
     * 20 × 60 × 1000 = 1,200,000 ms, measured on elapsedRealtime.
     */
    private long cacheExpireMs = 20*60*1000;//默认缓存20分钟
    private boolean loading;
    private long lastRequestTime;
    private boolean needShow;
    private Activity activity;
    private int showType;

    public static SplashAdManager getInstance() {
        return instance;
    }

    @Override
    public void onPreloadAdReady(AppOpenAdHolder ad) {
        try {
            LogUtils.logDebug("AdSplash", TAG + " -> onPreloadAdReady");
            loading = false;
            lastLoadTime = SystemClock.elapsedRealtime();
            splashAd = ad;
            LogUtils.logDebug("AdSplash", TAG + " -> onPreloadAdReady rewardAd : " + splashAd);
            if (splashAd != null) {
                cacheExpireMs = 20*60*1000;
                LogUtils.logDebug("AdSplash", TAG + " -> onPreloadAdReady needShow : " + needShow);
                if (needShow) {
                    needShow = false;
                    if(splashAd.getAppOpenAd() != null){
                        splashAd.getAppOpenAd().show(activity);
                        splashAd.setAppOpenAd(null);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onPreloadLoaded() {
        loading = false;
        lastLoadTime = SystemClock.elapsedRealtime();
    }

    @Override
    public void onPreloadRequestAd() {
        LogUtils.logDebug("AdSplash", TAG + " -> onPreloadRequestAd");
    }

    @Override
    public void onPreloadAdClose(boolean success, boolean firstShow) {
        LogUtils.logDebug("AdSplash", TAG + " -> onPreloadAdClose");
        if(splashAd!=null){
            splashAd.clearAd();
            splashAd = null;
        }
        if (listener != null) {
            // The caller is always told success = true, whatever the loader reported. The listener
            // is then cleared, so it receives at most one close.
            listener.onPreloadAdClose(true, firstShow);
            listener = null;
        }
        loading=false;
        activity = null;
    }

    @Override
    public void onPreloadAdShow() {
        LogUtils.logDebug("AdSplash", TAG + " -> onPreloadAdShow");
    }

    @Override
    public void onPreloadAdNoMatch() {
        LogUtils.logDebug("AdSplash", TAG + " -> onPreloadAdNoMatch");
        loading = false;
        if (needShow) {
            needShow = false;
            if (listener != null) {
                // A failed load with a pending show is reported as a successful close, so the
                // caller is never left waiting.
                listener.onPreloadAdClose(true, false);
            }
        }
    }

    /**
     * 请求开屏广告
     * @param act 所在页面
     * @param type 广告位
     */
    public void requestSplashAd(Activity act, int type) {
        try {
            LogUtils.logDebug("AdSplash", TAG + " -> requestSplashAd -> adShowType: " + EnumAdShowType.fromValue(type).name());
            this.activity = act;
            // Repeating a request for the same type within 10 s while loading is ignored. The
            // activity is still updated first.
            if (loading && type == showType && SystemClock.elapsedRealtime() - lastRequestTime < 10 * 1000) {
                return;
            }
            lastRequestTime = SystemClock.elapsedRealtime();
            showType = type;
            LogUtils.logDebug("AdSplash", TAG + " -> requestSplashAd -> 是否已缓存视频：" + (splashAd != null));
            if (splashAd != null) {
                boolean expired = SystemClock.elapsedRealtime() - lastLoadTime > cacheExpireMs;
                LogUtils.logDebug("AdSplash", TAG + " -> requestSplashAd -> 缓存视频是否过期：" + expired);
                if (expired) {
                    splashAd.clearAd();
                    splashAd = null;
                } else {
                    return;//已经缓存
                }
            }
            needShow = false;
            loading = true;
            // The loader receives the activity just stored, not a copy taken earlier.
            loader = new SplashAdLoader(activity, this, type);
            loader.start();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdPreload(InterstitialAdHolder ad) {

    }

    /**
     * 请求直接显示广告
     */
    public void showSplashAd(Activity act,ShowListener listen) {
        try {
            this.activity = act;
            needShow = true;
            listener = listen;
            boolean expired = SystemClock.elapsedRealtime() - lastLoadTime > cacheExpireMs;
            LogUtils.logDebug("AdSplash", TAG + " -> showRewardAd -> 是否过期：" + expired);
            if (splashAd != null && !expired) {//检查是否已加载成功，若加载成功，直接显示广告
                if(splashAd.getAppOpenAd() != null){
                    splashAd.getAppOpenAd().show(act);
                    splashAd.setAppOpenAd(null);
                }else{
                    splashAd = null;
                    if(listener != null){
                        LogUtils.logDebug("AdSplash", TAG + " -> onError");
                        listener.onPreloadAdNoMatch();
                    }
                }
            } else {
                if(listener != null){
                    LogUtils.logDebug("AdSplash", TAG + " -> onError");
                    listener.onPreloadAdNoMatch();
                }
            }
            needShow = false;
        } catch (Throwable t) {
            if (listener != null) {
                listener.onPreloadAdNoMatch();
            }
            t.printStackTrace();
        }
    }

}
