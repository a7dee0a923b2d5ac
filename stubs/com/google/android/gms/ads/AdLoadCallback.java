// Stand-in for an ad service: AdMob's AdLoadCallback (play-services-ads' public API is not served).
package com.google.android.gms.ads;

/** Result of a full-screen ad load; both methods do nothing unless overridden. */
public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
