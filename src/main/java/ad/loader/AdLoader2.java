package ad.loader;

import android.content.Context;

import com.bykv.vk.openvk.zmn.zmn.zmn.zn.zn;

public interface AdLoader2 {

    interface AdListener2 {
        void onAdStatus(zn item, int status);

        void onAdStatusWithMessage(zn item, int status, String errorMessage);

        void onAdEvent(zn item, int event);
    }

    /**
     * Results arrive through the adListener callbacks, not a return value.
     */
    void load(Context context, zn adSpec, AdListener2 adListener);

}
