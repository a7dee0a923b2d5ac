// Stand-in for an ad service: AdMob's MediationBannerAdConfiguration (play-services-ads' public API is not served).
package com.google.android.gms.ads.mediation;

import android.content.Context;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    public MediationBannerAdConfiguration(Context context, String bidResponse, String watermark) {
        super(context, bidResponse, watermark);
    }
}
