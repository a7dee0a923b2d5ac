// Stand-in for an ad service: AdMob's MediationAdConfiguration (play-services-ads' public API is not served).
package com.google.android.gms.ads.mediation;

import android.content.Context;

/** What the ad service tells a mediation adapter about one ad to load. */
public class MediationAdConfiguration {
    private final Context context;
    private final String bidResponse;
    private final String watermark;

    public MediationAdConfiguration(Context context, String bidResponse, String watermark) {
        this.context = context;
        this.bidResponse = bidResponse;
        this.watermark = watermark;
    }

    public Context getContext() {
        return context;
    }

    public String getBidResponse() {
        return bidResponse;
    }

    public String getWatermark() {
        return watermark;
    }
}
