// Stand-in for an ad service: the factory inside the AdMob-Vungle mediation adapter (com.google.ads.mediation:vungle is not served).
package com.google.ads.mediation.vungle;

import android.content.Context;

import com.vungle.ads.AdConfig;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.VungleBannerView;

/** Builds the Vungle ad objects, so that adapters can be handed another factory. */
public class b_2 {
    public VungleBannerView createBannerAd(Context context) {
        return new VungleBannerView(context);
    }

    public InterstitialAd createInterstitialAd(Context context, String placementId, AdConfig adConfig) {
        return new InterstitialAd(context, placementId, adConfig);
    }
}
