package ads.interaction;

import android.app.Activity;
import android.os.SystemClock;

import com.android.photo.magic.enums.EnumAdShowType;
import com.google.android.gms.ads.rewarded.RewardItem;

import ads.callback.PreloadListener;
import adcallback.RewardAdCallback;
import app.ads.holder.RewardedAdHolder;
import app.util2.LogUtils;

/**
 * Process-wide singleton that holds at most one preloaded rewarded ad and routes the waterfall's
 * preload callbacks to whichever RewardAdCallback the last showRewardAd call supplied.
 */
public class RewardAdManager2 implements PreloadListener<RewardedAdHolder> {
    public static final String TAG = "h";
    private RewardAdCallback listener;
    private static RewardAdManager2 instance = new RewardAdManager2();
    private RewardedAdHolder rewardAd;
    private RewardWaterfall loader;
    private long lastLoadTime;
    /**
     * 28 × 60 × 1000 = 1,680,000 ms. It is compared against SystemClock.elapsedRealtime(), so
     * device sleep still counts toward expiry.
     */
    private long cacheExpireMs = 28*60*1000;//默认缓存28分钟
    private boolean loading;
    private long lastRequestTime;
    private boolean needShow;
    private boolean rewarded;
    private Activity activity;
    private int adShowType;
    private boolean closed;

    public static RewardAdManager2 getInstance() {
        return instance;
    }

    @Override
    public void onPreloadAdReady(RewardedAdHolder ad) {
        try {
            LogUtils.logDebug("AdReward", TAG + " -> onPreloadAdReady");
            loading = false;
            lastLoadTime = SystemClock.elapsedRealtime();
            rewardAd = ad;
            LogUtils.logDebug("AdReward", TAG + " -> onPreloadAdReady rewardAd : " + rewardAd);
            if (rewardAd != null) {
                cacheExpireMs = 28*60*1000;
                LogUtils.logDebug("AdReward", TAG + " -> onPreloadAdReady needShow : " + needShow);
                if (needShow) {
                    needShow = false;
                    if(rewardAd.getRewardedAd() != null){
                        rewardAd.getRewardedAd().show(activity, this::onRewardEarned);
                        rewardAd.setRewardedAd(null);
                    }

                    if (listener != null) {
                        listener.onAdShow();
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void onPreloadAdClose(boolean success, boolean firstShow) {
        LogUtils.logDebug("AdReward", TAG + " -> onPreloadAdClose");
        if(rewardAd!=null){
            rewardAd.clearAd();
            rewardAd = null;
        }
        if (listener != null) {
            listener.onAdClose(rewarded, firstShow);
        }
        loading=false;

        activity = null;
        listener=null;
    }

    @Override
    public void onPreloadAdShow() {
        LogUtils.logDebug("AdReward", TAG + " -> onPreloadAdShow");
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onPreloadAdNoMatch() {
        LogUtils.logDebug("AdReward", TAG + " -> onPreloadAdNoMatch");
        loading = false;
        closed = true;
        if (needShow) {
            needShow = false;
            if (listener != null) {
                listener.onAdClose(rewarded, false);
            }
        }
    }

    @Override
    public void onPreloadRequestAd() {
        LogUtils.logDebug("AdReward", TAG + " -> onPreloadRequestAd");
    }

    @Override
    public void onPreloadLoaded() {
        // The expiry window restarts even when this round produced no ad.
        loading = false;
        lastLoadTime = SystemClock.elapsedRealtime();
    }

    /**
     * 请求直接显示广告
     */
    public void showRewardAd(Activity act, RewardAdCallback listen) {
        try {
            this.activity = act;
            this.listener = listen;
            needShow = true;
            rewarded = false;
            boolean shown = false;
            boolean expired = SystemClock.elapsedRealtime() - lastLoadTime > cacheExpireMs;
            LogUtils.logDebug("alex", TAG + " -> showRewardAd -> 是否过期：" + expired);
            if (rewardAd != null && !expired) {//检查是否已加载成功，若加载成功，直接显示广告
                if(rewardAd.getRewardedAd() != null){
                    needShow = false;
                    shown = true;
                    rewardAd.getRewardedAd().show(act, this::onRewardEarnedAfterShow);
                    rewardAd.setRewardedAd(null);
                }else{
                    rewardAd = null;
                    if (listener != null) {
                        listener.onError();
                    }
                }
            } else {
                needShow = false;
                if (listener != null) {
                    listener.onError();
                }
            }
            // This check is skipped when this call displayed an ad.
            if (!shown && loader!=null && !loader.hasAvailableAd()){
                if (listener!=null){
                    listener.onError();
                }
            }
        } catch (Throwable t) {
            if (listener != null) {
                listener.onError();
            }
            t.printStackTrace();
        }
    }

    public void destroy() {
        try {
            LogUtils.logDebug("AdReward", TAG + " -> destory");
            if (rewardAd!=null) {
                rewardAd.clearAd();
                rewardAd = null;
            }
            lastLoadTime = 0;
            lastRequestTime = 0;
            loading = false;
            needShow = false;
            adShowType = -1;
        }catch (Throwable t){
            t.printStackTrace();
        }
    }

    public void requestRewardAd(Activity act, int adType) {
        try {
            LogUtils.logDebug("AdReward", TAG + " -> requestRewardAd -> adShowType: " + EnumAdShowType.fromValue(adType).name());
            this.activity = act;
            // Repeating a request for the same type within 10 s while loading is ignored. A
            // different type, or a request after 10 s, starts a new waterfall. The activity is
            // updated before this return so that a pending show uses the newest one.
            if (loading && adType == adShowType && SystemClock.elapsedRealtime() - lastRequestTime < 10 * 1000) {
                return;
            }
            lastRequestTime = SystemClock.elapsedRealtime();
            adShowType = adType;
            LogUtils.logDebug("AdReward", TAG + " -> requestRewardAd -> 是否已缓存视频：" + (rewardAd != null));
            if (rewardAd != null) {
                boolean expired = SystemClock.elapsedRealtime() - lastLoadTime > cacheExpireMs;
                LogUtils.logDebug("AdReward", TAG + " -> requestRewardAd -> 缓存视频是否过期：" + expired);
                if (expired) {
                    rewardAd.clearAd();
                    rewardAd = null;
                } else {
                    return;//已经缓存
                }
            }
            // A plain request only preloads, so any show left pending from earlier is cancelled
            // here.
            needShow = false;
            loading = true;
            closed = false;
            loader = new RewardWaterfall(act, this,adType);
            loader.startLoad();
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Both reward handlers only set the flag. The listener learns of the reward through onAdClose.
     */
    private void onRewardEarnedAfterShow(RewardItem rewardItem) {
        rewarded = true;
    }

    private void onRewardEarned(RewardItem rewardItem) {
        LogUtils.logDebug("AdReward", TAG + " -> show rewardItem");
        rewarded = true;
    }
}
