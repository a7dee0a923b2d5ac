package vungle;

import android.text.TextUtils;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAd;
import com.google.android.gms.ads.mediation.MediationInterstitialAdConfiguration;
import com.vungle.ads.AdConfig;
import com.vungle.ads.InterstitialAdListener;

import vungle.base.BaseInterstitialAdapter;

/**
 * Interstitial adapter that takes the bid token and watermark from the mediation configuration.
 */
public class InterstitialAdapter extends BaseInterstitialAdapter implements MediationInterstitialAd, InterstitialAdListener {
    public InterstitialAdapter(MediationAdLoadCallback mediationAdLoadCallback, com.google.ads.mediation.vungle.b_2 vungleFactory) {
        super(mediationAdLoadCallback, vungleFactory);
    }

    @Override
    public String getBidToken(MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration) {
        String bidResponse = mediationInterstitialAdConfiguration.getBidResponse();
        return bidResponse;
    }

    @Override
    public void applyWatermark(AdConfig adConfig, MediationInterstitialAdConfiguration mediationInterstitialAdConfiguration) {
        String watermark = mediationInterstitialAdConfiguration.getWatermark();
        // The watermark is set only when it is non-empty. Otherwise the AdConfig keeps whatever
        // value it already had.
        if (!TextUtils.isEmpty(watermark)) {
            adConfig.setWatermark(watermark);
        }
    }
}
