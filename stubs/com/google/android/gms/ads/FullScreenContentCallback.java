// Stand-in for an ad service: AdMob's FullScreenContentCallback (play-services-ads' public API is not served).
package com.google.android.gms.ads;

/** Events of a full-screen ad once show() is called; every method does nothing unless overridden. */
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
