// Stand-in for an ad service: AdMob's MediationInterstitialAd (play-services-ads' public API is not served).
package com.google.android.gms.ads.mediation;

import android.content.Context;

/** A loaded interstitial of a mediation adapter, shown when the ad service asks. */
public interface MediationInterstitialAd {
    void showAd(Context context);
}
