/*
 * render() builds an AdConfig, lets the subclass apply the watermark, creates the ad through the
 * factory with the context and placement, registers this object as its listener and loads it with
 * the subclass's bid token. onAdLoaded then reports success to the mediation callback, and showAd
 * plays the stored ad.
 */
package vungle.base;

import android.content.Context;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.vungle.ads.AdConfig;
import com.vungle.ads.BaseAd;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;

/**
 * Common part of the Vungle interstitial adapters: the subclass picks the bid token and applies
 * the watermark; this class builds, loads and plays the ad and reports the load to the mediation
 * callback.
 */
public abstract class BaseInterstitialAdapter {
    protected final MediationAdLoadCallback mediationAdLoadCallback;
    protected final com.google.ads.mediation.vungle.b_2 vungleFactory;
    protected InterstitialAd interstitialAd;

    public BaseInterstitialAdapter(MediationAdLoadCallback mediationAdLoadCallback, com.google.ads.mediation.vungle.b_2 vungleFactory) {
        this.mediationAdLoadCallback = mediationAdLoadCallback;
        this.vungleFactory = vungleFactory;
    }

    public void render(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration, String placementId) {
        AdConfig adConfig = new AdConfig();
        // The watermark is applied before creation, so the config passed to the factory already
        // carries it.
        applyWatermark(adConfig, mediationInterstitialAdConfiguration);
        interstitialAd = vungleFactory.createInterstitialAd(mediationInterstitialAdConfiguration.getContext(), placementId, adConfig);
        // The cast requires the subclass to implement InterstitialAdListener; otherwise render()
        // throws ClassCastException.
        interstitialAd.setAdListener((InterstitialAdListener) this);
        interstitialAd.load(getBidToken(mediationInterstitialAdConfiguration));
    }

    public abstract String getBidToken(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration);

    public abstract void applyWatermark(AdConfig adConfig, MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration);

    public void showAd(Context context) {
        // interstitialAd is null until render() has run, so an earlier showAd call does nothing.
        if (interstitialAd != null) {
            interstitialAd.play(context);
        }
    }

    public void onAdLoaded(BaseAd baseAd) {
        // This passes the adapter itself to the callback as the loaded ad.
        mediationAdLoadCallback.onSuccess(this);
    }
}
