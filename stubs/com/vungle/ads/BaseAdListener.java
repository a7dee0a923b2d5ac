// Stand-in for an ad service: Vungle's BaseAdListener (com.vungle:vungle-ads is not served).
package com.vungle.ads;

public interface BaseAdListener {
    void onAdLoaded(BaseAd baseAd);
}
