// Stand-in for an ad service: Vungle's InterstitialAd (com.vungle:vungle-ads is not served).
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** An interstitial with no content: a load always succeeds, on the main thread, and there is nothing to play. */
public class InterstitialAd implements BaseAd {
    private final AdConfig adConfig;
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId, AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    @Override
    public AdConfig getAdConfig() {
        return adConfig;
    }

    @Override
    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded(this);
            }
        });
    }

    public void play(Context context) {
    }
}
