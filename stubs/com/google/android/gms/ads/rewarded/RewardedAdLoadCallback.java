// Stand-in for an ad service: AdMob's RewardedAdLoadCallback (play-services-ads' public API is not served).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
