// Stand-in for an ad service: Vungle's AdConfig (com.vungle:vungle-ads is not served).
package com.vungle.ads;

/** Settings of one Vungle ad. */
public class AdConfig {
    private String watermark;

    public void setWatermark(String watermark) {
        this.watermark = watermark;
    }
}
