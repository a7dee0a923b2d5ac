// Stand-in for an ad service: Vungle's BaseAd (com.vungle:vungle-ads is not served).
package com.vungle.ads;

/** A Vungle ad that loads from a bid response. */
public interface BaseAd {
    AdConfig getAdConfig();

    void load(String adMarkup);
}
