// Stand-in for an ad service: AdMob's RewardItem (play-services-ads' public API is not served).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
