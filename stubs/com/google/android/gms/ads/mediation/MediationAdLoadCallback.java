// Stand-in for an ad service: AdMob's MediationAdLoadCallback (play-services-ads' public API is not served).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/** How a mediation adapter hands its loaded ad (or the failure) back to the ad service. */
public interface MediationAdLoadCallback<MediationAdT, MediationAdCallbackT> {
    MediationAdCallbackT onSuccess(MediationAdT mediationAd);

    void onFailure(AdError adError);
}
