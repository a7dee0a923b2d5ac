// Stand-in for an ad service: AdMob's MediationInterstitialAdConfiguration (play-services-ads' public API is not served).
package com.google.android.gms.ads.mediation;

import android.content.Context;

public class MediationInterstitialAdConfiguration extends MediationAdConfiguration {
    public MediationInterstitialAdConfiguration(Context context, String bidResponse, String watermark) {
        super(context, bidResponse, watermark);
    }
}
