// Stand-in for an ad service: AdMob's OnUserEarnedRewardListener (play-services-ads' public API is not served).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
