package app.util2;

import android.app.Activity;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.WatchAdReq;

import api.log.ApiClient;
import app.network.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/** Claims the points for a watched reward ad and hands the updated user to the caller on the main thread. */
public final class AdRewardHelper {
    private AdRewardHelper() {
    }

    /** The activity must still be open when the answer arrives; a failed claim or an empty answer reports nothing. */
    public static void watchAd(Activity activity, int type, Consumer<UserInfo> onUserInfo) {
        ((ApiService) ApiClient.getInstance().createService(ApiService.class))
                .claimRewardPoints(new WatchAdReq(0, type))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (resp != null && resp.isFlag() && resp.getData() != null && !ActivityUtils.isActivityDestroyed(activity)) {
                        onUserInfo.accept(resp.getData());
                    }
                }, error -> LogUtils.logErrorThrowable("AdRewardHelper", "watchAd", error));
    }
}
