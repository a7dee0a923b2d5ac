package ad.loader;

import com.bykv.vk.openvk.zmn.zmn.zmn.zn.zn;

/**
 * onAdEvent does nothing by default; subclasses must still implement both status callbacks.
 */
public abstract class AdEventAdapter implements AdLoader2.AdListener2 {

    @Override
    public void onAdEvent(zn item, int event) {
    }

}
