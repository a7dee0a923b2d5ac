package app.util2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;

/**
 * Google 广告 ID 获取帮助类
 */
public abstract class AdvertisingIdHelper {
    public interface AdvertisingIdCallback {
        void onSuccess(String advertisingId);
        void onError(String errorMessage);
    }

    /**
     * The callbacks run on a new background thread, not the main thread. Exactly one of them is
     * called per fetch.
     */
    public static void fetchAdvertisingId(Context context, AdvertisingIdCallback callback) {
        new Thread(() -> {
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(context);
                String adId = info.getId();
                // When the user limits ad tracking, onError is reported even though an ID was
                // read.
                if (info.isLimitAdTrackingEnabled()) {
                    callback.onError("用户已限制广告跟踪");
                } else {
                    callback.onSuccess(adId);
                }
            } catch (IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                callback.onError("获取失败: " + e.getMessage());
            } catch (Exception e) {
                callback.onError("未知错误: " + e.getMessage());
            }
        }).start();
    }
}
